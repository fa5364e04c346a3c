/*
 * Provider that builds a SessionService from four injected providers: config, context, name and
 * scheduler.
 */
package unnamed;

import android.content.Context;

public final class SessionServiceFactory implements Provider {
    public final InstanceProvider<SessionConfig> configProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<String> nameProvider;
    public final InstanceProvider<SchedulerExecutor> schedulerProvider;

    public SessionServiceFactory(InstanceProvider<SessionConfig> configProvider, InstanceProvider<Context> contextProvider, InstanceProvider<String> nameProvider, InstanceProvider<SchedulerExecutor> schedulerProvider) {
        super();
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return new SessionService(this.configProvider.get(), this.contextProvider.get(), this.nameProvider.get(), this.schedulerProvider.get());
    }
}
