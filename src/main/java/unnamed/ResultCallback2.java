package unnamed;

public interface ResultCallback2 {
  /**
   * Receives the request together with an integer status code.
   */
  void onResult(NetworkRequest<?> request, int status);
}
