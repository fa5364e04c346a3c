package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements dl2 {
    public final nl2<ox0> source;
    public final nl2<Executor> executor;

    public ExecutorBoundFactory(nl2<ox0> source, nl2<Executor> executor) {
        super();
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        ox0 core = this.source.get();
        Executor executor = this.executor.get();
        p71 object = new p71<>(core, executor);
        // AdsUtil.checkNotNull gets the message for a null result; p71 comes from new, so it is never
        // null here.
        AdsUtil.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
