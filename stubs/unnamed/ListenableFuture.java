// Stand-in for the ListenableFuture that Google Mobile Ads bundles (ads are not rebuilt).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
