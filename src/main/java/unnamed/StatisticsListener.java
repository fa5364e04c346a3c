/*
 * Turns each FFmpeg statistics update into a message and, when the task shows progress, into a
 * percentage published to the task. It shares showProgress, done and totalDuration with the task,
 * and clearing done here drops exactly one update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsListener implements FfmpegStatisticsListener {
   public final FFmpegTask.FFmpegAsyncTask task;

   public StatisticsListener(FFmpegTask.FFmpegAsyncTask task) {
      this.task = task;
   }

   @Override
   public final void onStatisticsUpdate(FfmpegStatistics statistics) {
      Intrinsics.checkNotNullParameter(statistics, "newStatistics");
      String message = "frame: " + statistics.frameNumber + "  time: " + statistics.time + "  speed = " + statistics.speed + " quality = " + statistics.quality;
      if(message == null) {
         Intrinsics.checkNotNullParameter(message, "message");
         throw null;
      } else {
         FFmpegTask.FFmpegAsyncTask task = this.task;
         if(task.showProgress) {
            // Example: time 3000 with totalDuration 12000 gives 3000 / 12000 * 100 = 25; the int
            // cast truncates, so 24.9 becomes 24.
            int progress = (int)((float)statistics.time / task.totalDuration * (float)100);
            // The first update after a reset is skipped
            if(task.done) {
               task.done = false;
            } else {
               FFmpegTask.FFmpegAsyncTask.publish(task, progress);
            }
         }

      }
   }
}
