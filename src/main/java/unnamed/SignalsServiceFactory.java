/*
 * Provider that builds a new SignalsService from the current context and scheduler executor on
 * each get(), so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class SignalsServiceFactory implements DaggerProvider {
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<SchedulerExecutor> executorProvider;

    public SignalsServiceFactory(DependencyProvider<Context> context, DependencyProvider<SchedulerExecutor> scheduler) {
        contextProvider = context;
        executorProvider = scheduler;
    }

    @Override
    public final Object get() {
        return new SignalsService(contextProvider.get(), executorProvider.get());
    }
}
