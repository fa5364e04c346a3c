/*
 * Handles the connection callbacks for a cache service client. Both callbacks change
 * service.cacheService while holding service.lock, then notifyAll on that lock so any thread
 * waiting on it checks the field again. A connect fills the field from the client, and a
 * suspension clears it to null.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class CacheServiceCallback implements ServiceClient.ConnectionListener {
    public final CacheServiceConnection service;

    public CacheServiceCallback(CacheServiceConnection service) {
        this.service = service;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (service.lock) {
            try {
                // With no client the field keeps its old value, but waiting threads are still
                // woken below.
                if (service.client != null) {
                    service.cacheService = service.client.getService();
                }
            } catch (DeadObjectException e) {
                // If the remote side dies during the lookup, the error is logged and the service
                // disconnects instead of storing a service.
                AdsLog.logError("Unable to obtain a cache service instance.", e);
                service.disconnect();
            }

            service.lock.notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (service.lock) {
            service.cacheService = null;
            service.lock.notifyAll();
        }
    }

}
