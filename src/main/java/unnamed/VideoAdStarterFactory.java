/*
 * Builds a new VideoAdStarter on every get from the config, start handler and complete handler
 * providers, asked in that order each time, so nothing is cached. The static create only calls the
 * constructor with the same three providers.
 */
package unnamed;

public final class VideoAdStarterFactory implements Factory {
    public final Provider<AdConfig> configProvider;
    public final Provider<StartHandler> startHandlerProvider;
    public final Provider<CompleteHandler> completeHandlerProvider;

    public VideoAdStarterFactory(Provider<AdConfig> configProvider, Provider<StartHandler> startHandlerProvider, Provider<CompleteHandler> completeHandlerProvider) {
        this.configProvider = configProvider;
        this.startHandlerProvider = startHandlerProvider;
        this.completeHandlerProvider = completeHandlerProvider;
    }

    public static VideoAdStarterFactory create(Provider<AdConfig> configProvider, Provider<StartHandler> startHandlerProvider, Provider<CompleteHandler> completeHandlerProvider){
        return new VideoAdStarterFactory(configProvider, startHandlerProvider, completeHandlerProvider);
    }

    @Override
    public final Object get() {
        return new VideoAdStarter(this.configProvider.get(), this.startHandlerProvider.get(), this.completeHandlerProvider.get());
    }
}
