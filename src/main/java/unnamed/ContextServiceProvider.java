/*
 * Supplies ContextInfo asynchronously. Each get call creates a new ContextLoaderTask bound to this
 * provider and submits it to the executor, which must be a TaskChain for the cast to succeed.
 * settings and context are held in fields the task can reach through this provider.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;

public final class ContextServiceProvider implements FutureProvider<ContextInfo> {
    public final AdsSettings settings;
    public final SchedulerExecutor executor;
    public final Context context;

    public ContextServiceProvider(AdsSettings settings, SchedulerExecutor executor, Context context) {
        this.settings = settings;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<ContextInfo> get() {
        SchedulerExecutor executor = this.executor;
        ContextLoaderTask loaderTask = new ContextLoaderTask(this);
        return ((TaskChain) executor).submit(loaderTask);
    }
}
