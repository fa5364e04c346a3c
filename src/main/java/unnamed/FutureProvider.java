package unnamed;

/**
 * Source of a future whose result is an Applicable.
 */
public interface FutureProvider<S>
{
    ListenableFuture<S> get();
}
