package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

/**
 * Passes platform MediaBrowser child callbacks on to the compat subscription held in
 * subscriptionCallback.
 */
public class MediaBrowserChildrenCallback<T extends SubscriptionCallbackApi26> extends SubscriptionCallbackProxy<T> {

    public MediaBrowserChildrenCallback(T t) {
        super(t);
    }

    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> list, Bundle bundle) {
        // The bundle goes through MediaSessionCompat.ensureClassLoader on both the success and
        // error paths.
        MediaSessionCompat.ensureClassLoader(bundle);
        MediaBrowserCompat.SubscriptionCallback subscription =
                ((MediaBrowserCompat.SubscriptionCallback.StubApi26) subscriptionCallback).callback;
        MediaBrowserCompat.MediaItem.fromMediaItemList(list);
        subscription.onChildrenLoaded();
    }

    @Override
    public void onError(String parentId, Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
        ((MediaBrowserCompat.SubscriptionCallback.StubApi26) subscriptionCallback).callback.onError();
    }
}
