/*
 * Subclass that passes the context and session token straight to MediaControllerImplApi21, which
 * may throw RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

public class SessionMediaController extends MediaControllerCompat.MediaControllerImplApi21 {
    public SessionMediaController(Context context, MediaSessionCompat.Token token)
            throws RemoteException {
        super(context, token);
    }
}
