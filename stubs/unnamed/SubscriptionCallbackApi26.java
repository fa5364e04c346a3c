// Stand-in for the support-media subscription callback type that bounds MediaBrowserChildrenCallback.
package unnamed;

public interface SubscriptionCallbackApi26 {
}
