/*
 * Wraps the provided VideoAdStarter in a ProviderProxy bound to a shared executor and returns it
 * as a one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ProvidedSetFactory implements Factory {
    public final ServiceModule module;
    public final Provider<VideoAdStarter> starterProvider;

    public ProvidedSetFactory(ServiceModule module, Provider<VideoAdStarter> starterProvider) {
        this.module = module;
        this.starterProvider = starterProvider;
    }

    @Override
    public final Object get() {
        VideoAdStarter realInstance = starterProvider.get();
        Set result = Collections.singleton(new ProviderProxy<>(realInstance, ExecutorHolder.executor));
        // Collections.singleton never returns null, so this check cannot fail here.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
