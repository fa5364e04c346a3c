/*
 * Runs one delayed task on a scheduled executor and pauses or resumes its countdown when the
 * app-state monitor calls setPaused. schedule records an absolute due time from the clock. pause
 * cancels a pending task and keeps the milliseconds left, and resume schedules the same task again
 * with that remainder. Each state change happens under the instance lock. Calling schedule again
 * replaces the task and due time.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements ActivityStateListener
{
    public final Clock clock;
    public boolean paused;
    public ScheduledFuture<?> pendingTask;
    public long remainingDelayMs;
    public final ScheduledExecutorService scheduler;
    public long scheduledTimeMs;
    public Runnable task;
    
    public DelayedTaskScheduler(final ScheduledExecutorService scheduler, final Clock clock) {
        // -1 means no due time or remainder has been recorded.
        this.scheduledTimeMs = -1L;
        this.remainingDelayMs = -1L;
        this.paused = false;
        this.scheduler = scheduler;
        this.clock = clock;
        AppGlobals.instance.appStateMonitor.addListener(this);
    }
    
    @Override
    public final void setPaused(final boolean b) {
        if (b) {
            this.pause();
        }
        else {
            this.resume();
        }
    }
    
    public final synchronized void resume() {
        if (this.paused) {
            // Reschedule only a task that pause() cancelled before it ran
            if (this.remainingDelayMs > 0L && this.pendingTask != null && this.pendingTask.isCancelled()) {
                // A remainder of zero or less skips rescheduling.
                this.pendingTask = this.scheduler.schedule(this.task, this.remainingDelayMs, TimeUnit.MILLISECONDS);
            }
            this.paused = false;
        }
    }
    
    public final void schedule(final int delayMs, final Runnable task) {
        synchronized (this) {
            this.task = task;
            final long delay = delayMs;
            // Example: with the clock at 1000 and a delay of 250, the due time is 1250, which
            // pause later uses to work out the remainder.
            this.scheduledTimeMs = ((DefaultClock)this.clock).now() + delay;
            this.pendingTask = this.scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
        }
    }
    
    public final void pause() {
        synchronized (this) {
            if (!this.paused) {
                if (this.pendingTask != null && !this.pendingTask.isDone()) {
                    this.pendingTask.cancel(true);
                    // A due time of 1250 and a pause at 1100 leave 150 ms for resume.
                    this.remainingDelayMs = this.scheduledTimeMs - ((DefaultClock)this.clock).now();
                }
                else {
                    // A finished or absent task leaves nothing for resume to restart.
                    this.remainingDelayMs = -1L;
                }
                this.paused = true;
            }
        }
    }
}
