/*
 * Generic over the request's result type, so the callback receives a typed request.
 */
package unnamed;

@Deprecated
public interface RequestFinishedListener<R> {
    public abstract void onResult(NetworkRequest<R> result);
}
