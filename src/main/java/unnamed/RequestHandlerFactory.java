/*
 * Provider that builds a new HashCodeMatcher on each get() from the request's id, a signals client
 * and an executor, each pulled from its own provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestHandlerFactory implements DaggerProvider {

    public final DependencyProvider<Executor> executorProvider;
    public final DependencyProvider<AdRequestInfo> requestParamsProvider;
    public final DependencyProvider<SignalsClient> clientProvider;

    public RequestHandlerFactory(DependencyProvider<AdRequestInfo> requestParams,
                                 DependencyProvider<SignalsClient> client,
                                 DependencyProvider<Executor> executor) {
        this.requestParamsProvider = requestParams;
        this.clientProvider = client;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        // The three providers are asked in this order on every call, and only the request id is
        // taken from the request info.
        AdRequestInfo requestParams = requestParamsProvider.get();
        SignalsClient client = clientProvider.get();
        Executor handler = executorProvider.get();

        HashCodeMatcher requestHandler = new HashCodeMatcher(requestParams.requestId, client, handler);
        Checks.checkNotNull(requestHandler, "Cannot return null from a non-@Nullable @Provides method");
        return requestHandler;
    }
}
