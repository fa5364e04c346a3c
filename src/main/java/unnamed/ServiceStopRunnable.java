/*
 * Runnable that stops the service reached through the owner EventGate's gate field.
 */
package unnamed;

public final class ServiceStopRunnable implements Runnable {
    public final EventGate owner;

    public ServiceStopRunnable(EventGate eventGate) {
        this.owner = eventGate;
    }

    @Override
    public final void run() {
        this.owner.gate.service.stop();
    }
}
