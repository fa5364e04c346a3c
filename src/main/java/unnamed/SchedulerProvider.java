package unnamed;

public final class SchedulerProvider implements dl2 {
    public final ServiceModule module;
    public final DependencyProvider<AdRepository> repositoryProvider;

    public SchedulerProvider(ServiceModule serviceModule, DependencyProvider<AdRepository> repositoryProvider2) {
        repositoryProvider = repositoryProvider2;
        this.module = serviceModule;
    }

    @Override
    public final Object get() {
        AdRepository repository = this.repositoryProvider.get();
        ProviderProxy proxy = new ProviderProxy<>(repository, ExecutorHolder.executor);
        AdsUtil.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }
}
