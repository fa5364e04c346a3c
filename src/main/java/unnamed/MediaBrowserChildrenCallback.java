package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

/**
 * Passes platform MediaBrowser child callbacks on to the compat subscription held in a.
 */
public class MediaBrowserChildrenCallback<T extends x> extends w<T> {

    public MediaBrowserChildrenCallback(T t) {
        super(t);
    }

    @Override
    public void onChildrenLoaded(String str, List<MediaBrowser.MediaItem> list, Bundle bundle) {
        // The bundle goes through u.a on both the success and error paths.
        MediaSessionCompat.ensureClassLoader(bundle);
        MediaBrowserCompat.j subscription = ((MediaBrowserCompat.j.b) a).a;
        MediaBrowserCompat.MediaItem.a(list);
        subscription.b();
    }

    @Override
    public void onError(String str, Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
        ((MediaBrowserCompat.j.b) a).a.d();
    }
}
