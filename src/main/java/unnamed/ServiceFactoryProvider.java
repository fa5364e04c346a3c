package unnamed;

public final class ServiceFactoryProvider implements DaggerFactory {
    public final Provider2<h30> wallClockProvider;
    public final Provider2<Storage> uptimeClockProvider;

    public ServiceFactoryProvider(Provider2<h30> provider2, Provider2<Storage> provider22) {
        this.wallClockProvider = provider2;
        this.uptimeClockProvider = provider22;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(this.wallClockProvider.get(), this.uptimeClockProvider.get());
    }
}
