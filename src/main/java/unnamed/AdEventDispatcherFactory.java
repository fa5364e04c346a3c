/*
 * Dependency-injection factory that asks the module for an ad event dispatcher and passes it the
 * current set of wrapped observers.
 */
package unnamed;

import java.util.Set;

public final class AdEventDispatcherFactory implements InstanceFactory {
    public final ServiceModule module;
    public final Provider2<Set<ProviderProxy<AdEventObserver>>> setProvider;

    public AdEventDispatcherFactory(ServiceModule serviceModule, Provider2<Set<ProviderProxy<AdEventObserver>>> setProvider) {
        this.module = serviceModule;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        AdEventDispatcher dispatcher = this.module.createDispatcher(this.setProvider.get());
        // checkNotNull rejects a null dispatcher with this message.
        AdsUtil.checkNotNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
