package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SignalsFetcher implements FutureProvider<uz1> {
  public wk0 signalsStore;
  public String signalKey;

  public SignalsFetcher(wk0 signalsStore, SchedulerExecutor schedulers, String adUnitId) {
    this.signalsStore = signalsStore;
    this.signalKey = adUnitId;
  }

  @Override
  public final ListenableFuture<uz1> get() {
    new SchedulerHolder<>();
    // Starts as k30.e(null) and is replaced only when flag n3 is on.
    ListenableFuture gmaSigFuture = k30.e((Object) null);
    if (FlagRegistry.i.f.a(FlagKeys.n3).booleanValue()) {
      gmaSigFuture = ((vk0) signalsStore).a(signalKey);
    }
    ListenableFuture<String> adCacheFuture = ((vk0) signalsStore).b(signalKey);
    // wz1 gets both futures and runs on ExecutorHolder.a.
    return k30.a(new ListenableFuture[]{gmaSigFuture, adCacheFuture}).a(new wz1(gmaSigFuture, adCacheFuture), ExecutorHolder.a);
  }
}
