/*
 * Supplies a value of type S asynchronously as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider<S>
{
    ListenableFuture<S> get();
}
