package unnamed;

/**
 * Forwards each callback to a replaceable delegate. Reads and calls happen under the same lock as
 * the setter, so a swap never interleaves with a forward.
 */
public final class SynchronizedAdListener extends wx {
    public final Object lock;
    public wx delegate;
    public final j13 owner;
    
    public SynchronizedAdListener(j13 owner) {
        this.lock = new Object();
        this.owner = owner;
    }
    
    @Override
    public final void a(int errorCode) {
        // Failure and impression first pass owner.h() to owner.b, and only then notify the
        // delegate.
        this.owner.b.a(this.owner.h());
        this.forwardAdFailed(errorCode);
    }
    
    @Override
    public void a() {
        this.forwardAdLoaded();
    }

    public final void a(wx wx2) {
        Object lock = this.lock;
        synchronized (lock) {
            this.delegate = wx2;
        }
    }

    @Override
    public void c() {
        this.forwardAdClosed();
    }

    @Override
    public final void d() {
        this.owner.b.a(this.owner.h());
        this.forwardAdImpression();
    }

    @Override
    public void e() {
        this.forwardAdClicked();
    }

    private void forwardAdClicked() {
        Object lock = this.lock;
        synchronized (lock) {
            // With no delegate set, events are dropped, not queued for a later delegate.
            if (this.delegate != null) {
                this.delegate.e();
            }
        }
    }
    
    private void forwardAdClosed() {
        Object lock = this.lock;
        synchronized (lock) {
            if (this.delegate != null) {
                this.delegate.c();
            }
        }
    }

    private void forwardAdFailed(int error) {
        Object lock = this.lock;
        synchronized (lock) {
            if (this.delegate != null) {
                this.delegate.a(error);
            }
        }
    }
    
    private void forwardAdImpression() {
        Object lock = this.lock;
        synchronized (lock) {
            if (this.delegate != null) {
                this.delegate.d();
            }
        }
    }

    private void forwardAdLoaded() {
        Object lock = this.lock;
        synchronized (lock) {
            if (this.delegate != null) {
                this.delegate.a();
            }
        }
    }
}
