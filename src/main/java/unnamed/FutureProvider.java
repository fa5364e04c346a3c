package unnamed;

/**
 * Source of a future whose result is an Applicable.
 */
public interface FutureProvider<S extends Applicable<?>>
{
    ListenableFuture<S> get();
}
