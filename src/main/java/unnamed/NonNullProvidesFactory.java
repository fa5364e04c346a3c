/*
 * Provider that returns the module's service, read on each get call. A null service fails the
 * check with a message about non-@Nullable @Provides methods.
 */
package unnamed;

public final class NonNullProvidesFactory implements Provider {
    public final ServiceModule module;

    public NonNullProvidesFactory(ServiceModule serviceModule) {
        super();
        this.module = serviceModule;
    }

    @Override
    public final Object get() {
        Service service = this.module.service;
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
