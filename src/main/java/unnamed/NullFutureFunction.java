/*
 * Shared stateless function that ignores its input and returns an already-completed future holding
 * null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class NullFutureFunction implements Dispatcher
{
    public static final Dispatcher INSTANCE;
    
    static {
        INSTANCE = new NullFutureFunction();
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        return Preconditions.immediateFuture((Object)null);
    }
}
