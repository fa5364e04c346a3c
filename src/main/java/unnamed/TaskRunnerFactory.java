/*
 * Provider that builds a TaskRunner from repository, clock, runnable and executor providers each
 * time get is called.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory implements Provider {
    public final InstanceProvider<Clock> clockProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<Runnable> runnableProvider;
    public final InstanceProvider<TaskRepository> repositoryProvider;

    /**
     * The repository comes first here, unlike in the field declarations. get passes the values in
     * this same parameter order.
     */
    public TaskRunnerFactory(InstanceProvider<TaskRepository> repositoryProvider, InstanceProvider<Clock> clockProvider, InstanceProvider<Runnable> runnableProvider, InstanceProvider<Executor> executorProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TaskRunner(this.repositoryProvider.get(), this.clockProvider.get(), this.runnableProvider.get(), this.executorProvider.get());
    }
}
