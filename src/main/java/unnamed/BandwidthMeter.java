/*
 * Estimates network bitrate from transfer callbacks. onTransferStart notes a start time,
 * onBytesTransferred adds up bytes, and onTransferEnd turns the bytes and elapsed time of the
 * closing interval into a bits-per-second sample for a sliding percentile tracker. Once enough
 * total time or data has been seen, the median of those samples becomes bitrateEstimate. All three
 * methods hold the instance lock while they update the shared counters.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.SystemClock;

public final class BandwidthMeter implements TransferListener, MeterSource<Object> {
   public int activeTransfers;
   public long bitrateEstimate;
   public long bytesSinceSample;
   public final Clock clock;
   public final Handler eventHandler = null;
   public final PercentileTracker slidingPercentile;
   public long totalBytes;
   public long totalDurationMs;
   public long transferStartMs;

   public BandwidthMeter() {
      Clock clock = Clock.DEFAULT;
      this.slidingPercentile = new PercentileTracker(2000);
      this.clock = clock;
      // -1 means no estimate yet, and the value stays -1 until one of the thresholds below is
      // reached.
      this.bitrateEstimate = -1L;
   }

   public void onTransferStart(Object source, DataSpec session) {
      synchronized(this) {
         failure: {
            Throwable error;
            // Only the first of several overlapping transfers sets the start time, so concurrent
            // transfers are timed as one interval.
            if(this.activeTransfers == 0) {
               Clock clock = this.clock;
               SystemClock realtimeClock;
               try {
                  realtimeClock = (SystemClock)clock;
               } catch (Throwable caught) {
                  error = caught;
                  break failure;
               }

               this.transferStartMs = realtimeClock.elapsedRealtime();
            }

            ++this.activeTransfers;
            try {
               return;
            } catch (Throwable caught) {
               error = caught;
            }
         }

         throw new IllegalMonitorStateException();
      }
   }

   public synchronized void onBytesTransferred(Object source, int bytes) {
      this.bytesSinceSample += (long)bytes;
   }

   public void onTransferEnd(Object source) {
      synchronized(this) {
         // An end with no matching start fails here, which keeps activeTransfers from going
         // negative.
         Assertions.checkState(this.activeTransfers > 0);
         Clock clock = this.clock;
         failure: {
            Throwable error;
            SystemClock realtimeClock;
            try {
               realtimeClock = (SystemClock)clock;
            } catch (Throwable caught) {
               error = caught;
               break failure;
            }

            long now = realtimeClock.elapsedRealtime();
            int elapsedMs = (int)(now - this.transferStartMs);
            long elapsed = elapsedMs;
            this.totalDurationMs += elapsed;
            this.totalBytes += this.bytesSinceSample;
            // A zero-length interval adds no sample, which avoids dividing by zero, but its bytes
            // have already been added to totalBytes.
            if(elapsedMs > 0) {
               // bits per second, from bytes over milliseconds
               float bitsPerSecond = this.bytesSinceSample * 8000L / elapsed;
               // Samples are weighted by the square root of their byte count. Example: 250000
               // bytes over 500 ms gives 250000*8000/500 = 4000000 bits per second with weight
               // sqrt(250000) = 500.
               this.slidingPercentile.addSample((int)Math.sqrt((double)this.bytesSinceSample), bitsPerSecond);
               // 524288 bytes is 512 KiB. Until either threshold is met, the estimate keeps its
               // previous value.
               if(this.totalDurationMs >= 2000L || this.totalBytes >= 524288L) {
                  float percentile = this.slidingPercentile.getPercentile(0.5F);
                  long estimate;
                  // A NaN percentile is mapped back to -1, the no-estimate value.
                  if(Float.isNaN(percentile)) {
                     estimate = -1L;
                  } else {
                     estimate = (long)percentile;
                  }
                  this.bitrateEstimate = estimate;
               }
            }

            // While other transfers remain open, their next interval is timed from this moment
            // instead of from the earlier start.
            if(--this.activeTransfers > 0) {
               this.transferStartMs = now;
            }

            // Bytes from all open transfers go into one counter, so each end uses up everything
            // counted since the previous end.
            this.bytesSinceSample = 0L;
            try {
               return;
            } catch (Throwable caught) {
               error = caught;
            }
         }

         throw new IllegalMonitorStateException();
      }
   }
}
