/*
 * Declares the callbacks a media controller receives from its session, plus a Binder stub that
 * decodes incoming transactions into them. onTransact checks the interface token and reads
 * arguments in the order the sender wrote them. It then either calls one of the interface methods
 * or posts a message to the ControllerCallback held by the subclass. Messages cover session
 * events, playback state, repeat mode, captioning, queue index and one code with no arguments.
 * Unknown codes fall through to the Binder default.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

/** Callback to listen events reported from associated MediaSession. */
public interface MediaControllerCallback extends IInterface {
    /** Callback when metadata is updated. */
    void onMetadataChanged(MediaMetadataCompat metadata);

    /** Callback when the queue is updated. */
    void onQueueChanged(List<MediaSessionCompat.QueueItem> queue);

    /** Callback when the queue title is updated. */
    void onQueueTitleChanged(CharSequence title);

    /** Callback when the extras associated with the queue is changed. */
    void onExtrasChanged(Bundle extras);

    /**
     * Callback when either the volume type (playback/remote) or the volume stream (only for local
     * playback) is changed.
     */
    void onVolumeInfoChanged(ParcelableVolumeInfo info);

    /** Callback when session is destroyed. */
    void onSessionDestroyed();

    /** Stub implementation of {@link MediaControllerCallback}. */
    abstract class Stub extends Binder implements MediaControllerCallback {

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the stub
            // itself to callers in the same process.
            this.attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every handled case returns true without writing a reply; only the interface query
            // writes one.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    {
                        // Answers a descriptor query with the same string the stub was attached
                        // under.
                        reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                        return true;
                    }
                case 1:
                    {
                        // enforceInterface must run first, because it consumes the token the
                        // sender wrote and rejects a mismatched one.
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        String event = data.readString();
                        Bundle extras;
                        // A leading nonzero int marks a present Bundle; zero means null, and
                        // nothing more is read for it.
                        if (data.readInt() != 0) {
                            extras = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }
                        // These cases cast the stub to ControllerCallback.StubCompat, so they
                        // require that subclass. When its callbackRef is empty the event is
                        // dropped, but the transaction still reports success.
                        ControllerCallback callback = ((ControllerCallback.StubCompat) this).callbackRef.get();
                        if (callback != null) {
                            // Message 1 carries the event name and its extras.
                            callback.postToHandler(1, event, extras);
                        }
                        return true;
                    }
                case 2:
                    {
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // Code 2 has no arguments and goes straight to the interface method.
                        onSessionDestroyed();
                        return true;
                    }
                case 3:
                    {
                        PlaybackStateCompat state;
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // This uses the same presence-flag pattern, but the state is posted as
                        // message 2, so the code and message numbers differ here.
                        if (data.readInt() != 0) {
                            state = PlaybackStateCompat.CREATOR.createFromParcel(data);
                        } else {
                            state = null;
                        }
                        ControllerCallback callback = ((ControllerCallback.StubCompat) this).callbackRef.get();
                        if (callback != null) {
                            callback.postToHandler(2, state, null);
                        }
                        return true;
                    }
                case 4:
                    {
                        MediaMetadataCompat metadata;
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (data.readInt() != 0) {
                            metadata = MediaMetadataCompat.CREATOR.createFromParcel(data);
                        } else {
                            metadata = null;
                        }
                        // Metadata goes to the interface method, not to the handler.
                        onMetadataChanged(metadata);
                        return true;
                    }
                case 5:
                    {
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // createTypedArrayList reads a length first and returns null for a
                        // negative length, so the queue passed on may be null.
                        List<MediaSessionCompat.QueueItem> queue =
                                data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR);
                        onQueueChanged(queue);
                        return true;
                    }
                case 6:
                    {
                        CharSequence title;
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (data.readInt() != 0) {
                            // Titles are read with the CharSequence creator, which keeps styled
                            // text instead of a plain string.
                            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
                        } else {
                            title = null;
                        }
                        onQueueTitleChanged(title);
                        return true;
                    }
                case 7:
                    {
                        // Extras changes use the same flag pattern and go to onExtrasChanged.
                        Bundle extras;
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (data.readInt() != 0) {
                            extras = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            extras = null;
                        }
                        onExtrasChanged(extras);
                        return true;
                    }
                case 8:
                    {
                        ParcelableVolumeInfo volumeInfo;
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // Volume info follows the same flag-then-object layout.
                        if (data.readInt() != 0) {
                            volumeInfo = ParcelableVolumeInfo.CREATOR.createFromParcel(data);
                        } else {
                            volumeInfo = null;
                        }
                        onVolumeInfoChanged(volumeInfo);
                        return true;
                    }
                case 9:
                    {
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        int repeatMode = data.readInt();
                        ControllerCallback callback = ((ControllerCallback.StubCompat) this).callbackRef.get();
                        if (callback != null) {
                            // Repeat mode is boxed and posted as message 9 with no extras.
                            callback.postToHandler(9, Integer.valueOf(repeatMode), null);
                        }
                        return true;
                    }
                case 10:
                    {
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // The int argument is read and discarded; nothing is called for this code.
                        data.readInt();
                        return true;
                    }
                case 11:
                    {
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // Any nonzero int counts as enabled; for example, 2 gives true.
                        boolean captioningEnabled = data.readInt() != 0;
                        ControllerCallback callback = ((ControllerCallback.StubCompat) this).callbackRef.get();
                        if (callback != null) {
                            callback.postToHandler(11, Boolean.valueOf(captioningEnabled), null);
                        }
                        return true;
                    }
                case 12:
                    {
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        int index = data.readInt();
                        ControllerCallback callback = ((ControllerCallback.StubCompat) this).callbackRef.get();
                        if (callback != null) {
                            // Queue index is posted as message 12.
                            callback.postToHandler(12, Integer.valueOf(index), null);
                        }
                        return true;
                    }
                case 13:
                    {
                        data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        ControllerCallback callback = ((ControllerCallback.StubCompat) this).callbackRef.get();
                        if (callback != null) {
                            // Code 13 has no arguments, so it posts message 13 with both payloads
                            // null.
                            callback.postToHandler(13, null, null);
                        }
                        return true;
                    }
            }
            // Unknown codes, and the standard ones Binder handles itself, go to the superclass,
            // which returns false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
