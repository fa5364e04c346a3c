/*
 * Factory whose get reads a Context from the injected provider and wraps it, with the settings
 * current at that call from AdsServices.instance, in a new ContextBinding.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements DaggerFactory {
    public final DependencyProvider<Context> contextProvider;

    public ContextProvider(DependencyProvider<Context> dependencyProvider) {
        this.contextProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ContextBinding binding = new ContextBinding(context, AdsServices.instance.settings.current());
        AdsUtil.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
