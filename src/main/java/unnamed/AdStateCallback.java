/*
 * Single-method callback invoked when an ad's state changes.
 */
package unnamed;

public interface AdStateCallback {

    void onStateChanged();
}
