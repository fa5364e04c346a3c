/*
 * Runs a shared runnable at most once, however many times run is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RunOnceRunnable implements Runnable {
    public final AtomicReference reference;

    public RunOnceRunnable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        // getAndSet(null) takes the runnable atomically, so only the first caller on any thread
        // gets it and later calls find null.
        Runnable runnable = (Runnable) this.reference.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
