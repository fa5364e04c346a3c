/*
 * Provides a future that applies StringToSignalFunction to the source string future's result on
 * the given executor. Each get call builds a new transformed future from the same source.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class StringFutureProvider implements FutureProvider<Object>
{
    public final Executor executor;
    public final ListenableFuture<String> source;
    
    public StringFutureProvider(final ListenableFuture<String> source, final Executor executor) {
        this.source = source;
        this.executor = executor;
    }
    
    @Override
    public final ListenableFuture<Object> get() {
        return FutureUtil.transform(this.source, StringToSignalFunction.INSTANCE, this.executor);
    }
}
