/*
 * Task that asks a remote service to take a fallback callback, and runs the callback locally when
 * the service declines or the call fails. Its view, controller, position and placeholder methods
 * return null or 0, and release and bindView do nothing; only runAsync does work.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zztw;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCheckTask extends BaseTask {
    public final ServiceHandle service;
    public final Runnable fallback;
    public final Executor executor;

    @Override
    public final void release() {
    }

    @Override
    public final void bindView(ViewGroup viewGroup, zztw params) {
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final VideoControllerHandle getController() {
        return null;
    }

    @Override
    public final int getPosition() {
        return 0;
    }

    @Override
    public final Placeholder getPlaceholder() {
        return null;
    }

    public ServiceCheckTask(TaskParams params, ServiceHandle serviceHandle, Runnable runnable, Executor executor) {
        super(params);
        this.service = serviceHandle;
        this.fallback = runnable;
        this.executor = executor;
    }

    @Override
    public final void runAsync() {
        // The fallback is held in an AtomicReference, and the same runnable wrapping it is sent to
        // the service and used for the local run.
        AtomicReference atomicReference = new AtomicReference(this.fallback);
        RunOnceRunnable runnable = new RunOnceRunnable(atomicReference);
        // The remote call runs on the given executor, so runAsync returns without waiting for the
        // reply.
        this.executor.execute(() -> {
            try {
                WrappedObject wrapper = new WrappedObject<>(runnable);
                BaseProxy proxy = (ServiceHandleProxy) this.service;
                Parcel data = proxy.obtainData();
                ParcelHelper.writeInterface(data, wrapper);
                // Sends transaction code 2 with the wrapped callback; the reply starts with a
                // boolean telling whether the service took it.
                Parcel reply = proxy.transact(2, data);
                boolean handled = ParcelHelper.readBoolean(reply);
                reply.recycle();
                // the service did not take the callback, so run it here
                if (!handled) {
                    runnable.run();
                }
            } catch (RemoteException e) {
                // A failed remote call is handled like a refusal: the callback runs here.
                runnable.run();
            }
        });
    }
}
