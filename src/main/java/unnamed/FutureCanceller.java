package unnamed;

public final class FutureCanceller implements Runnable {
    public final AdFuture future;

    public FutureCanceller(AdFuture future) {
        this.future = future;
    }

    /**
     * Runnable form so that cancelling the held future can be posted or scheduled. It passes true
     * to cancel.
     */
    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
