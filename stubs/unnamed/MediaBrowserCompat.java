// Stand-in for the support-media browser's subscription types that MediaBrowserChildrenCallback (a
// copy) calls.
package unnamed;

import java.util.List;

public class MediaBrowserCompat {
    public abstract static class SubscriptionCallback {
        public abstract void onChildrenLoaded();

        public abstract void onError();

        public static class StubApi26 implements SubscriptionCallbackApi26 {
            public SubscriptionCallback callback;
        }
    }

    public static class MediaItem {
        /**
         * Returns nothing; support-media returns the list as MediaItems.
         */
        public static void fromMediaItemList(List<?> items) {
        }
    }
}
