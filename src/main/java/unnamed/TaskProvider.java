/*
 * get wraps this provider in a TaskRunnable and submits it to the scheduler, returning a future
 * for a RenderFlagsBundler. The scheduler must be a TaskChain, or the cast throws.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TaskProvider implements FutureProvider<RenderFlagsBundler> {
    public final SchedulerExecutor scheduler;

    public final ContextHolder context;

    public TaskProvider(SchedulerExecutor schedulerExecutor, ContextHolder contextHolder) {
        this.scheduler = schedulerExecutor;
        this.context = contextHolder;
    }

    @Override
    public final ListenableFuture<RenderFlagsBundler> get() {
        return ((TaskChain) this.scheduler).submit(new TaskRunnable(this));
    }
}
