/*
 * Turns incoming binder transactions into calls on the IVideoController methods a subclass
 * implements, and converts a raw IBinder into an IVideoController for callers. Each handled code
 * runs its method, writes the no-exception marker and then any result, and reports true. An
 * unknown code reports false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Binder stub for video controller implementations. */
public abstract class VideoControllerStub extends BinderStub implements IVideoController {
    /**
     * Returns null for a null binder. It returns the local object itself when that binder lives in
     * this process and implements the interface, and otherwise a VideoControllerProxy that
     * forwards calls over the binder.
     */
    public static IVideoController asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (iInterface instanceof IVideoController) {
            return (IVideoController) iInterface;
        }
        return new VideoControllerProxy(binder);
    }

    public VideoControllerStub() {

        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    // Dispatches an incoming call to the matching controller method.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int  flags) {

        // Codes 1, 2 and 13 carry no arguments and no result. Code 3 reads one boolean and code 8
        // reads one binder. Every other code returns exactly one value.
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                break;

            case 2:
                pause();
                reply.writeNoException();
                break;

            case 3:
                mute(ParcelHelper.readBoolean(data));
                reply.writeNoException();
                break;

            case 4:
                {
                    boolean muted = isMuted();
                    // writeNoException comes before the value so the caller can check for an
                    // exception before reading the result; swapping the two would misalign the
                    // reply.
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, muted);
                    break;
                }
            case 5:
                {
                    int playbackState = getPlaybackState();
                    reply.writeNoException();
                    reply.writeInt(playbackState);
                    break;
                }

            case 6:
                {
                    // Duration, current time and aspect ratio are each sent as a single float.
                    float duration = getDuration();
                    reply.writeNoException();
                    reply.writeFloat(duration);
                    break;
                }

            case 7:
                {
                    float currentTime = getCurrentTime();
                    reply.writeNoException();
                    reply.writeFloat(currentTime);
                    break;
                }

            case 8:
                {
                    // A null binder is passed on as null callbacks. A local binder is used
                    // directly, and a remote one is wrapped in a VideoLifecycleCallbacksProxy, as
                    // in asInterface.
                    IBinder callbackBinder = data.readStrongBinder();
                    IVideoLifecycleCallbacks callbacks;
                    if (callbackBinder == null) {
                        callbacks = null;
                    } else {
                        IInterface iInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                        callbacks = iInterface instanceof IVideoLifecycleCallbacks
                                ? (IVideoLifecycleCallbacks) iInterface
                                : new VideoLifecycleCallbacksProxy(callbackBinder);
                    }
                    setVideoLifecycleCallbacks(callbacks);
                    reply.writeNoException();
                    break;
                }

            case 9:
                {
                    float aspectRatio = getAspectRatio();
                    reply.writeNoException();
                    reply.writeFloat(aspectRatio);
                    break;
                }

            case 10:
                {
                    boolean customControlsEnabled = isCustomControlsEnabled();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, customControlsEnabled);
                    break;
                }

            case 11:
                {
                    IVideoLifecycleCallbacks callback = getVideoLifecycleCallbacks();
                    reply.writeNoException();
                    // The current callbacks are sent back as a binder reference.
                    ParcelHelper.writeStrongInterface(reply, callback);
                    break;
                }

            case 12:
                {
                    boolean clickToExpandEnabled = isClickToExpandEnabled();
                    reply.writeNoException();
                    ParcelHelper.writeBoolean(reply, clickToExpandEnabled);
                    break;
                }

            case 13:
                stop();
                reply.writeNoException();
                break;
            default:
                // Returning false tells the caller this code was not handled here.
                return false;

        }

        return true;
    }
}
