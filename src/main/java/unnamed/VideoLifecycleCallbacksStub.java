/*
 * Binder stub that turns incoming transactions for the IVideoLifecycleCallbacks descriptor into
 * calls on a VideoLifecycleCallbacksImpl. dispatchTransaction casts this to that class, so a
 * subclass that is not one throws ClassCastException on any known code.
 */
package unnamed;

import android.os.Parcel;

/**
 * Base stub implementation of {@link IVideoLifecycleCallbacks} that should be extended by a class.
 */
public abstract class VideoLifecycleCallbacksStub extends BinderStub implements IVideoLifecycleCallbacks {

    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1, 3 and 4 call the listener directly; 2 and 5 go through the impl's own methods,
        // and 5 reads one boolean from data first. Any other code returns false with no reply
        // written.
        if (code == 1) {
            ((VideoLifecycleCallbacksImpl) this).listener.onVideoStart();
        } else if (code == 2) {
            ((VideoLifecycleCallbacksImpl) this).onVideoPlay();
        } else if (code == 3) {
            ((VideoLifecycleCallbacksImpl) this).listener.onVideoPause();
        } else if (code == 4) {
            ((VideoLifecycleCallbacksImpl) this).listener.onVideoEnd();
        } else if (code != 5) {
            return false;
        } else {
            ((VideoLifecycleCallbacksImpl) this).onVideoMute(ParcelHelper.readBoolean(data));
        }
        reply.writeNoException();
        return true;
    }
}
