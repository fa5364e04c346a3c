/*
 * Injection factory that returns the runnable held by the module and fails with a message if it is
 * null.
 */
package unnamed;

public final class RunnableProvider implements InstanceFactory {
    public final RunnableModule module;

    public RunnableProvider(RunnableModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Runnable runnable = this.module.runnable;
        AdsUtil.checkNotNull(runnable, "Cannot return null from a non-@Nullable @Provides method");
        return runnable;
    }
}
