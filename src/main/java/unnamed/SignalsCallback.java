/*
 * Listener that acts only on the first success. It submits a cache read on the main executor and
 * adds a listener to the scheduler holder's future that runs a result task on the background
 * executor.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzrl;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalsCallback implements SignalsListenerHolder.Listener {
    public final SignalsOwner owner;
    public final zzrl request;
    public final SchedulerHolder executor;

    public SignalsCallback(SignalsOwner owner, zzrl request, SchedulerHolder executor) {
        this.owner = owner;
        this.request = request;
        this.executor = executor;
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        synchronized (owner.lock) {
            // The started flag is set before the client check, so a missing client still ends the
            // work for all later calls.
            if (owner.started) {
                return;
            }
            owner.started = true;
            CacheServiceClient client = owner.client;
            if (client == null) {
                return;
            }
            ListenableFuture future = ((SubmittingExecutor) ExecutorHolder.main).submit(new CacheReadTask(this, client, request, executor));
            executor.future.addListener(new ResultTask(executor, future), ExecutorHolder.background);
        }
    }

    @Override
    public final void onFailure(int cause) {
    }
}
