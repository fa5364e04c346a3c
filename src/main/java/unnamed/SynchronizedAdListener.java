/*
 * Relays ad lifecycle events to a replaceable delegate listener. Each dispatch and each
 * setDelegate holds the same lock, so swapping the delegate never interleaves with a dispatch.
 * When no delegate is set, events are dropped after any owner notification.
 */
package unnamed;

public final class SynchronizedAdListener extends AdListener {
    public final Object lock;
    /**
     * Null until setDelegate is called; inside this class it is read and written only while
     * holding lock.
     */
    public AdListener delegate;
    public final AdEventSource owner;
    
    public SynchronizedAdListener(AdEventSource owner) {
        this.lock = new Object();
        this.owner = owner;
    }
    
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Failure and impression first pass owner.getAd() to owner.listener, and only then notify
        // the delegate.
        this.owner.listener.onAdEvent(this.owner.getAd());
        this.forwardAdFailed(errorCode);
    }
    
    @Override
    public void onAdLoaded() {
        this.forwardAdLoaded();
    }

    /**
     * Blocks while another thread is in a forward call, because the delegate's callback runs under
     * the same lock. The monitor is reentrant, so a delegate may call this from inside its own
     * callback.
     */
    public final void setDelegate(AdListener delegate) {
        synchronized (this.lock) {
            this.delegate = delegate;
        }
    }

    @Override
    public void onAdClosed() {
        this.forwardAdClosed();
    }

    @Override
    public final void onAdImpression() {
        this.owner.listener.onAdEvent(this.owner.getAd());
        this.forwardAdImpression();
    }

    @Override
    public void onAdClicked() {
        this.forwardAdClicked();
    }

    /**
     * Each forward method checks the delegate under the lock, so a delegate set to null by another
     * thread is never called.
     */
    private void forwardAdClicked() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClicked();
            }
        }
    }
    
    private void forwardAdClosed() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClosed();
            }
        }
    }

    private void forwardAdFailed(int error) {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(error);
            }
        }
    }
    
    private void forwardAdImpression() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdImpression();
            }
        }
    }

    private void forwardAdLoaded() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }
}
