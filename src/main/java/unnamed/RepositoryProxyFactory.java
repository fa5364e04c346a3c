/*
 * An injection factory that wraps the provided ad repository and the shared
 * ExecutorHolder.executor in a new ProviderProxy on each get.
 */
package unnamed;

public final class RepositoryProxyFactory implements DaggerFactory {
    public final ServiceModule module;
    public final DependencyProvider<AdRepository> repositoryProvider;

    public RepositoryProxyFactory(ServiceModule serviceModule, DependencyProvider<AdRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.module = serviceModule;
    }

    @Override
    public final Object get() {
        AdRepository repository = this.repositoryProvider.get();
        ProviderProxy proxy = new ProviderProxy<>(repository, ExecutorHolder.executor);
        // The check carries the message that injection code uses for a null @Provides result; a
        // newly built proxy never trips it.
        AdsUtil.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }
}
