/*
 * The listener receives the request itself, so one listener can serve many requests.
 */
package unnamed;

public interface RequestEventListener {
  /**
   * Receives the request together with an integer status code.
   */
  void onResult(NetworkRequest<?> request, int status);
}
