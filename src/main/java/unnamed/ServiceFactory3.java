package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory3 implements DaggerFactory {
    public final InjectProvider<lg0> lgProvider;
    public final InjectProvider<ScheduledExecutorService> schedulerProvider;
    public final InjectProvider<Context> contextProvider;

    public ServiceFactory3(InjectProvider<lg0> lgProvider, InjectProvider<ScheduledExecutorService> schedulerProvider, InjectProvider<Context> contextProvider) {
        super();
        this.lgProvider = lgProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Every get() pulls from all three providers and builds a new g02; this class caches
        // nothing. Argument order matches the constructor.
        return new g02(this.lgProvider.get(), (ScheduledExecutorService)this.schedulerProvider.get(), (Context)this.contextProvider.get());
    }
}
