/*
 * When a connection fails, clears the owner's connection and client while holding its lock, then
 * wakes every thread waiting on that lock so they see the cleared state.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedCallback implements SignalsListenerHolder.OnConnectionFailedListener {
    public final SignalsOwner owner;

    public ConnectionFailedCallback(SignalsOwner signalsOwner) {
        this.owner = signalsOwner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        SignalsOwner signalsOwner = this.owner;
        synchronized (signalsOwner.lock) {
            signalsOwner.connection = null;
            if (signalsOwner.client != null) {
                signalsOwner.client = null;
            }
            signalsOwner.lock.notifyAll();
        }
    }
}
