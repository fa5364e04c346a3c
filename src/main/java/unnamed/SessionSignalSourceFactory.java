/*
 * Keeps a provider of the scheduler executor and passes whatever it returns into each
 * SessionSignalSource that get builds.
 */
package unnamed;

public final class SessionSignalSourceFactory implements DaggerProvider {
    public final DependencyProvider<SchedulerExecutor> executorProvider;

    /**
     * Each call builds a new SessionSignalSource, and nothing is cached.
     */
    @Override
    public final Object get() {
        return new SessionSignalSource(executorProvider.get());
    }

    public SessionSignalSourceFactory(DependencyProvider<SchedulerExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }
}
