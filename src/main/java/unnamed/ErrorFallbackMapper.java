package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorFallbackMapper implements AsyncFunction {
    public final FallbackSource source;

    public ErrorFallbackMapper(FallbackSource source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object throwable) {
        Throwable it = (Throwable) throwable;
        // The caught throwable is ignored; the result depends only on the source's fallbackValue
        // field.
        return AdsUtil.immediateFuture(new FallbackResult(this.source.fallbackValue));
    }
}
