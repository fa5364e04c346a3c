/*
 * An injection factory that keeps providers for a source, a scheduled executor and a context, and
 * combines them into a ScheduledService when asked.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledServiceFactory implements DaggerFactory {
    public final InjectProvider<ScheduledServiceSource> sourceProvider;
    public final InjectProvider<ScheduledExecutorService> schedulerProvider;
    public final InjectProvider<Context> contextProvider;

    /**
     * Only stores the providers; nothing is pulled from them until get.
     */
    public ScheduledServiceFactory(InjectProvider<ScheduledServiceSource> sourceProvider, InjectProvider<ScheduledExecutorService> schedulerProvider, InjectProvider<Context> contextProvider) {
        super();
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Every get() pulls from all three providers and builds a new ScheduledService; this class caches
        // nothing. Argument order matches the constructor.
        return new ScheduledService(this.sourceProvider.get(), this.schedulerProvider.get(), this.contextProvider.get());
    }
}
