package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements DaggerFactory {
    public final InjectProvider<SourceCore> source;
    public final InjectProvider<Executor> executor;

    public ExecutorBoundFactory(InjectProvider<SourceCore> source, InjectProvider<Executor> executor) {
        super();
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        SourceCore core = this.source.get();
        Executor executor = this.executor.get();
        ExecutorBoundSource object = new ExecutorBoundSource<>(core, executor);
        // AdsUtil.checkNotNull gets the message for a null result; ExecutorBoundSource comes from new, so it
        // is never null here.
        AdsUtil.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
