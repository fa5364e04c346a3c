package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements DaggerFactory {
    public final InjectProvider<ox0> source;
    public final InjectProvider<Executor> executor;

    public ExecutorBoundFactory(InjectProvider<ox0> source, InjectProvider<Executor> executor) {
        super();
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        ox0 core = this.source.get();
        Executor executor = this.executor.get();
        p71 object = new p71<>(core, executor);
        // k30.a gets the message for a null result; p71 comes from new, so it is never null here.
        k30.a(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
