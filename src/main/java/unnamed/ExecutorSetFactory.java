/*
 * Builds an ExecutorSet from an executor and a set of future handler providers, taking both from
 * their providers on each get call.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetFactory<T> implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<Set<FutureProvider<? extends Applicable<T>>>> eventHandlersProvider;

    public ExecutorSetFactory(Provider<Executor> executorProvider, Provider<Set<FutureProvider<? extends Applicable<T>>>> eventHandlersProvider) {
        this.executorProvider = executorProvider;
        this.eventHandlersProvider = eventHandlersProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new ExecutorSet; nothing is cached between calls.
        return new ExecutorSet<>(executorProvider.get(), eventHandlersProvider.get());
    }
}
