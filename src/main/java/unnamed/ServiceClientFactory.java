/*
 * Creates a new ServiceClient on every get call, each using whatever executor the provider returns
 * at that moment.
 */
package unnamed;

public final class ServiceClientFactory implements Provider
{
    public final Provider2<SchedulerExecutor> executorProvider;
    
    public ServiceClientFactory(final Provider2<SchedulerExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        return new ServiceClient(this.executorProvider.get());
    }
}
