/*
 * Produces a future StoredSignals for one ad unit id. It asks the signals store for ad-cache
 * signals and, when the gmaSignalsEnabled flag is on, for GMA signals. StoredSignalsCallable
 * combines the two results once both futures succeed.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SignalsFetcher implements FutureProvider<StoredSignals> {
  public SignalsStore signalsStore;
  public String signalKey;

  public SignalsFetcher(SignalsStore signalsStore, SchedulerExecutor schedulers, String adUnitId) {
    this.signalsStore = signalsStore;
    this.signalKey = adUnitId;
  }

  @Override
  public final ListenableFuture<StoredSignals> get() {
    new SchedulerHolder<>();
    // Starts as AdsUtil.immediateFuture(null) and is replaced only when flag gmaSignalsEnabled
    // is on.
    ListenableFuture gmaSigFuture = AdsUtil.immediateFuture(null);
    if (FlagRegistry.instance.values.get(FlagKeys.gmaSignalsEnabled).booleanValue()) {
      // signalsStore is cast to DefaultSignalsStore, so another SignalsStore implementation would
      // throw ClassCastException here and at the ad-cache call.
      gmaSigFuture = ((DefaultSignalsStore) signalsStore).getGmaSignals(signalKey);
    }
    // If either future fails, the future from whenAllSucceed fails and StoredSignalsCallable is
    // not run.
    ListenableFuture<String> adCacheFuture = ((DefaultSignalsStore) signalsStore).getAdCacheSignals(signalKey);
    // StoredSignalsCallable gets both futures and runs on ExecutorHolder.executor.
    return AdsUtil.whenAllSucceed(new ListenableFuture[]{gmaSigFuture, adCacheFuture}).call(new StoredSignalsCallable(gmaSigFuture, adCacheFuture), ExecutorHolder.executor);
  }
}
