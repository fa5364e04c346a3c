/*
 * Callbacks that mirror the host's lifecycle events: pause, resume and destroy.
 */
package unnamed;

public interface LifecycleCallbacks {

    public void onPause();

    public void onResume();

    public void onDestroy();
}
