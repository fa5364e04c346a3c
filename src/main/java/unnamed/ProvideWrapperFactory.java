/*
 * Builds a new ProviderProxy around each ServiceImpl from the source provider, bound to the shared
 * ExecutorHolder executor; the module argument is not stored.
 */
package unnamed;

public final class ProvideWrapperFactory implements DaggerFactory {
	
	public final Provider2<ServiceImpl> sourceProvider;
	
	public ProvideWrapperFactory(ClockModule module, Provider2<ServiceImpl> wrappedProvider) {
		this.sourceProvider = wrappedProvider;
	}
	
	
	@Override
	public final Object get() {
		ServiceImpl source = this.sourceProvider.get();
		ProviderProxy providerProxy = new ProviderProxy<>(source, ExecutorHolder.executor);
		// Enforces the non-null contract of the provision method.
		AdsUtil.checkNotNull(providerProxy, "Cannot return null from a non-@Nullable @Provides method");
		return providerProxy;
	}
}
