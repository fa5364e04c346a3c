/*
 * Cancels the held future when run, passing true so that a task already running may be
 * interrupted.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCanceller implements Runnable {
    public final ListenableFuture future;

    public FutureCanceller(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
