// Stand-in for the support-media controller's API 21 implementation (package-private there) that
// SessionMediaController extends.
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaControllerCompat {
    public static class MediaControllerImplApi21 {
        /**
         * Ignores both; support-media's connects to the session.
         */
        public MediaControllerImplApi21(Context context, MediaSessionCompat.Token token)
                throws RemoteException {
        }
    }
}
