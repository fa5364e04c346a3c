/*
 * Factory that builds a new ServiceImpl on each get call, asking wallClockProvider and then
 * uptimeClockProvider for their values at that moment and passing them in that order.
 */
package unnamed;

public final class ServiceFactoryProvider implements DaggerFactory {
    public final Provider2<WallClock> wallClockProvider;
    public final Provider2<Storage> uptimeClockProvider;

    public ServiceFactoryProvider(Provider2<WallClock> wallClockProvider, Provider2<Storage> uptimeClockProvider) {
        this.wallClockProvider = wallClockProvider;
        this.uptimeClockProvider = uptimeClockProvider;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(this.wallClockProvider.get(), this.uptimeClockProvider.get());
    }
}
