/*
 * Dependency factory that builds a new CompositeService on every get(), taking a settings holder,
 * a callback proxy and a thread-pool holder from its three providers in that order.
 */
package unnamed;

public final class CompositeFactory implements DaggerFactory {
	
	public final Provider2<SettingsHolder> firstProvider;
	
	public final Provider2<CallbackProxy> secondProvider;
	
	public final Provider2<ThreadPoolHolder> thirdProvider;
	
	public CompositeFactory(Provider2<SettingsHolder> first, Provider2<CallbackProxy> second, Provider2<ThreadPoolHolder> third) {
		this.firstProvider = first;
		this.secondProvider = second;
		this.thirdProvider = third;
	}
	
	
	@Override
	public final Object get() {
		return new CompositeService(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
	}
}
