/*
 * On every get, this fetches a VideoAdStarter, wraps it in a ProviderProxy with the shared
 * ExecutorHolder.executor and returns it as a new one-element set that cannot be modified.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class VideoAdStarterSetFactory implements Factory {
    public final Provider<VideoAdStarter> starterProvider;

    public VideoAdStarterSetFactory(ProviderModule module, Provider<VideoAdStarter> starterProvider) {
        this.starterProvider = starterProvider;
    }

    @Override
    public final Object get() {
        VideoAdStarter realInstance = starterProvider.get();
        Set result = Collections.singleton(new ProviderProxy<>(realInstance, ExecutorHolder.executor));
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
