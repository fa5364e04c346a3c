package unnamed;

public final class SessionProviderFactory implements DaggerProvider {
    public final DependencyProvider<SchedulerExecutor> messageProvider;

    /**
     * Each call builds a new SessionSignalSource, and nothing is cached.
     */
    @Override
    public final Object get() {
        return new SessionSignalSource(messageProvider.get());
    }

    public SessionProviderFactory(DependencyProvider<SchedulerExecutor> messageProvider) {
        this.messageProvider = messageProvider;
    }
}
