// Stand-in for the support-media subscription callback proxy that MediaBrowserChildrenCallback extends.
package unnamed;

import android.media.browse.MediaBrowser;

public abstract class w<T> extends MediaBrowser.SubscriptionCallback {
    public final T a;

    public w(T callback) {
        a = callback;
    }
}
