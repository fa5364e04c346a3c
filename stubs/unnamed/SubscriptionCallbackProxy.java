// Stand-in for the support-media subscription callback proxy that MediaBrowserChildrenCallback extends.
package unnamed;

import android.media.browse.MediaBrowser;

/**
 * No overrides; support-media's proxy forwards callbacks.
 */
public abstract class SubscriptionCallbackProxy<T> extends MediaBrowser.SubscriptionCallback {
    public final T subscriptionCallback;

    public SubscriptionCallbackProxy(T callback) {
        subscriptionCallback = callback;
    }
}
