/*
 * Fetches one cache entry from a remote cache service on the calling thread. It completes
 * responseSink's future with either a readable stream or the failure. Every failure path logs,
 * completes the future with the wrapped exception and calls listener.owner.release(). The success
 * path passes the listener on inside the stream instead. The stream is checked for a first byte
 * before delivery, so an empty entry counts as a failure.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzrg;
import com.google.android.gms.internal.ads.zzrl;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class CacheReadTask implements Runnable {

    public final SignalsCallback listener;
    public final CacheServiceClient cacheServiceProvider;
    public final zzrl cacheRequest;
    public final SchedulerHolder responseSink;

    // Task that reads a cache entry into an input stream
    public CacheReadTask(SignalsCallback listener,
                         CacheServiceClient cacheServiceProvider,
                         zzrl cacheRequest,
                         SchedulerHolder responseSink) {
        super();
        this.listener = listener;
        this.cacheServiceProvider = cacheServiceProvider;
        this.cacheRequest = cacheRequest;
        this.responseSink = responseSink;
    }

    @Override
    public final void run() {
        CacheService cacheService;
        try {
            cacheService = this.cacheServiceProvider.getService();
        } catch (android.os.DeadObjectException exception) {
            AdsUtil.logError("Unable to obtain a cache service instance.", exception);
            SchedulerHolder.complete(this.responseSink.future.wrap(exception));
            this.listener.owner.release();
            return;
        } catch (RemoteException exception) {
            AdsUtil.logError("Unable to obtain a cache service instance.", exception);
            SchedulerHolder.complete(this.responseSink.future.wrap(exception));
            this.listener.owner.release();
            return;
        }

        CacheServiceProxy cacheServiceProxy = (CacheServiceProxy) cacheService;
        try {
            zzrg entry = cacheServiceProxy.fetch(this.cacheRequest);
            // A false result from entry.a() ends the task with a RuntimeException and nothing is
            // read.
            if (!entry.a()) {
                Exception exception = new RuntimeException("No entry contents.");
                SchedulerHolder.complete(this.responseSink.future.wrap(exception));
                this.listener.owner.release();
                return;
            }
            PushbackInputStream listenerInputStream = new ListenerInputStream(this.listener, entry.b());
            // Reading one byte checks that the stream is not empty; -1 raises an IOException that
            // falls to the handler below.
            int firstByte = listenerInputStream.read();
            if (firstByte == -1) {
                throw new IOException("Unable to read from cache.");
            }

            // Pushing the byte back lets the consumer read the stream from its very first byte.
            listenerInputStream.unread(firstByte);
            SchedulerHolder.complete(this.responseSink.future.wrap(listenerInputStream));
        } catch (RemoteException e) {
            AdsUtil.logError("Unable to obtain a cache service instance.", e);
            SchedulerHolder.complete(this.responseSink.future.wrap(e));
            this.listener.owner.release();
        } catch (IOException e) {
            AdsUtil.logError("Unable to obtain a cache service instance.", e);
            SchedulerHolder.complete(this.responseSink.future.wrap(e));
            this.listener.owner.release();
        }
    }
}
