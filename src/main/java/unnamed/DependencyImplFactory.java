/*
 * The shared INSTANCE's get, like the static provider, returns a new DependencyImpl typed as
 * Dependency.
 */
package unnamed;

/**
 * Each get() builds a new DependencyImpl; the check enforces a non-null result.
 */
public final class DependencyImplFactory implements DaggerProvider {
    public static final DependencyImplFactory INSTANCE = new DependencyImplFactory();

    /**
     * Static, so callers can get a Dependency without going through INSTANCE.
     */
    public static Dependency provider() {
        DependencyImpl dependency = new DependencyImpl();
        AdsUtil.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }

    @Override
    public final Object get() {
        return provider();
    }
}
