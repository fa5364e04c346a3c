/*
 * Returns a future for a collected signal by submitting the shared CollectedSignalCallable to the
 * executor. The executor must be a SubmittingExecutor, or the cast fails.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CollectedSignalProvider implements FutureProvider<CollectedSignal> {
    public final SchedulerExecutor executor;

    public CollectedSignalProvider(SchedulerExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<CollectedSignal> get() {
        return ((SubmittingExecutor) this.executor).submit(CollectedSignalCallable.INSTANCE);
    }
}
