/*
 * Single-method callback that receives one l80 result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(l80 result);
}
