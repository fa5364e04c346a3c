package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ErrorFallbackMapper implements q72 {
    public final fz1 source;

    public ErrorFallbackMapper(fz1 source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture a(Object throwable) {
        Throwable it = (Throwable) throwable;
        fz1 errorSource = this.source;
        // The caught throwable is ignored; the result depends only on the source's c field.
        return k30.e(new gz1(errorSource.c));
    }
}
