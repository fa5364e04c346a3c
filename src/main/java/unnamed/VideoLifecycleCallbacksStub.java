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
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            ((VideoLifecycleCallbacksImpl) this).listener.onVideoStart();
        } else if (i == 2) {
            ((VideoLifecycleCallbacksImpl) this).onVideoPlay();
        } else if (i == 3) {
            ((VideoLifecycleCallbacksImpl) this).listener.onVideoPause();
        } else if (i == 4) {
            ((VideoLifecycleCallbacksImpl) this).listener.onVideoEnd();
        } else if (i != 5) {
            return false;
        } else {
            ((VideoLifecycleCallbacksImpl) this).onVideoMute(ParcelHelper.readBoolean(parcel));
        }
        parcel2.writeNoException();
        return true;
    }
}
