/*
 * Supplies signal data asynchronously. Each get submits a new SignalCallable, bound to this
 * provider's context and ad config, to the task executor and returns the resulting future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawv;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalProvider implements FutureProvider<SignalData> {
   public final zzawv adConfig;
   public final Context context;
   public final SchedulerExecutor taskFactory;

   public SignalProvider(SchedulerExecutor taskFactory, Context context, zzawv adConfig) {
      this.taskFactory = taskFactory;
      this.context = context;
      this.adConfig = adConfig;
   }

   @Override
   public final ListenableFuture<SignalData> get() {
      // The executor must be a TaskChain, or this cast throws ClassCastException.
      return ((TaskChain)this.taskFactory).submit(new SignalCallable(this));
   }
}
