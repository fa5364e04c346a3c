/*
 * Builds the dependency graph that supplies the signal sources and request-step handlers for an ad
 * signals request. The constructor wires Provider2 fields once, each factory taking providers
 * assigned above it. The create methods build new source objects on each call instead of going
 * through those fields. createSignalCollector wraps five sources in TimedSignalSource, adds a
 * static default source and five more sources, and hands the set to a SignalCollector. All sources
 * share the parent component's context, scheduled executor and context module, and the request
 * configuration in appConfig.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzaok;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AdSignalsGraph {
  /**
   * Parent graph shared by every source built here: it supplies the context provider, the
   * scheduled executor provider, the context module and the extra signal source.
   */
  public final ParentComponent appComponent;

  /**
   * Request configuration; the create methods read its requestInfo fields (f, b, g, d, i) directly
   * at call time.
   */
  public final AdRequestModule appConfig;
  public Provider2<AdInfoSignalSource> adInfoProvider;
  public Provider2<String> appId;
  public Provider2<RequestSignalSource> requestSignals;
  public Provider2<BannerSignalSource> bannerSignals;
  public Provider2<TokenSignalSource> adRequestTokens;
  public Provider2<Boolean> consentFlag;
  public Provider2<ApplicationInfo> appInfoProvider;
  public Provider2<AppInfoSignalSource> signalsProvider;
  public Provider2<ContextSignalSource> contextSignals;
  public Provider2<DeviceSignalSource> deviceInfoProvider;
  public Provider2<String> clientId;
  public Provider2<StepHandler> gmsSignalsProvider;
  public Provider2<StepHandler> buildUrlProvider;
  public Provider2<StepHandler> httpProvider;
  public Provider2<StepHandler> preProcessProvider;
  public Provider2<Map<RequestStep, StepHandler>> providerMap;
  public Provider2<Set<ListenerEntry<StepListener>>> signalSets;
  public Provider2<Set<ListenerEntry<StepListener>>> signalSetsFlat;
  public Provider2 signalSetsProvider;
  public Provider2<StepTracker> signalsRequestProvider;

  /**
   * Field order matters: each factory receives the field values at the moment it is built. For
   * example, appId is assigned before requestSignals and adRequestTokens use it, and consentFlag
   * and appInfoProvider before signalsProvider. Moving a line above its inputs would pass null
   * providers.
   */
  public AdSignalsGraph(ParentComponent appComponent,
      AdRequestModule appConfig, ComponentArgs componentArgs) {
    this.appComponent = appComponent;
    this.appConfig = appConfig;
    this.adInfoProvider = new AdInfoSignalSourceFactory(AdInfoClientFactory.INSTANCE,
        this.appComponent.contextProvider, this.appComponent.scheduledExecutorProvider,
        (Provider2) BackgroundExecutorFactory.INSTANCE);
    this.appId = new AppIdFactory(appConfig);
    this.requestSignals = new RequestSignalSourceFactory(RequestSignalDependencyFactory.INSTANCE,
        this.appComponent.contextProvider, this.appId, BackgroundExecutorFactory.INSTANCE);
    this.bannerSignals = new BannerSignalSourceFactory((Provider2) BannerClientFactory.INSTANCE,
        BackgroundExecutorFactory.INSTANCE, this.appComponent.contextProvider);
    this.adRequestTokens = new TokenSignalSourceFactory((Provider2) TokenClientFactory.INSTANCE,
        BackgroundExecutorFactory.INSTANCE, this.appId);
    this.consentFlag = new ConsentFlagFactory(appConfig);
    this.appInfoProvider = new ApplicationInfoFactory(appConfig);
    this.signalsProvider = new AppInfoSignalSourceFactory((Provider2) AppInfoClientFactory.INSTANCE,
        this.appComponent.scheduledExecutorProvider, this.consentFlag, this.appInfoProvider);
    this.contextSignals = new ContextSignalSourceFactory((Provider2) ContextClientFactory.INSTANCE,
        this.appComponent.scheduledExecutorProvider, this.appComponent.contextProvider);
    this.deviceInfoProvider = new DeviceSignalSourceFactory(BackgroundExecutorFactory.INSTANCE);
    this.clientId = new ClientIdFactory(appConfig);
    // Each of the four step handlers is wrapped with CachedProvider.of before it goes into the
    // step map below.
    this.gmsSignalsProvider = CachedProvider.of(GmsSignalsStepProvider.INSTANCE);
    this.buildUrlProvider = CachedProvider.of(BuildUrlStepProvider.INSTANCE);
    this.httpProvider = CachedProvider.of(HttpStepProvider.INSTANCE);
    this.preProcessProvider = CachedProvider.of(PreProcessStepProvider.INSTANCE);
    // Builder sized for four entries, matching the four RequestStep keys put next.
    ProviderMapBuilder _mapBuilder = ProviderMaps.builder(4);
    _mapBuilder.put(RequestStep.GMS_SIGNALS, this.gmsSignalsProvider);
    _mapBuilder.put(RequestStep.BUILD_URL, this.buildUrlProvider);
    _mapBuilder.put(RequestStep.HTTP, this.httpProvider);
    _mapBuilder.put(RequestStep.PRE_PROCESS, this.preProcessProvider);
    // Maps GMS_SIGNALS, BUILD_URL, HTTP and PRE_PROCESS to their handler providers; signalSets
    // consumes this map.
    this.providerMap = _mapBuilder.build();
    // The listener-set provider needs the client id, the context, the background executor and the
    // step map, so it must come after providerMap is built.
    this.signalSets = CachedProvider.of(new StepListenerSetProvider(this.clientId,
        this.appComponent.contextProvider, (Provider2) BackgroundExecutorFactory.INSTANCE, this.providerMap));
    // The only collection provider added is signalSets, so signalSetsFlat yields the entries of
    // that one set.
    ProviderSetBuilder _setBuilder = ProviderSets.builder(0, 1);
    _setBuilder.collectionProviders.add(this.signalSets);
    this.signalSetsFlat = _setBuilder.build();
    // Raw-typed provider; it feeds the listener set to the step tracker built next.
    this.signalSetsProvider = new StepNotifierProvider(this.signalSetsFlat);
    // Step tracker built from the background executor, the scheduled executor and the notifier
    // provider; it is assigned last because it depends on the whole listener chain.
    this.signalsRequestProvider = CachedProvider.of(new StepTrackerProvider(BackgroundExecutorFactory.INSTANCE,
        this.appComponent.scheduledExecutorProvider, this.signalSetsProvider));
  }

  /**
   * Builds a new list source on each call, from fresh SignalOptions, a background executor and the
   * string list in requestInfo.f.
   */
  public final StringListSignalSource createListSignalSource() {
    SignalOptions options = new SignalOptions();
    // The options were just constructed, so this check cannot fail; it keeps the provider contract
    // that the result is non-null.
    Preconditions.checkNotNull(options, "Cannot return null from a non-@Nullable @Provides method");
    BackgroundExecutor executor = BackgroundExecutorFactory.provide();
    List<String> values = appConfig.requestInfo.f;
    // A null requestInfo.f fails here, before any source is built.
    Preconditions.checkNotNull(values, "Cannot return null from a non-@Nullable @Provides method");
    return new StringListSignalSource(options, executor, values);
  }

  public final PackageSignalSource createPackageSignalSource() {
    AdInfoClient client = AdInfoClientFactory.provide();
    BackgroundExecutor executor = BackgroundExecutorFactory.provide();
    // Bundle.getString returns null when the key is absent, and the check below then rejects it.
    String value = appConfig.requestInfo.b.getString("");
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    // The package info is not checked, so a null value is passed on to the source unchanged.
    PackageInfo packageInfo = appConfig.requestInfo.g;
    return new PackageSignalSource(client, executor, value, packageInfo);
  }

  /**
   * Builds each source directly with its own executor or scheduler obtained from the providers;
   * none of the Provider2 fields from the constructor are reused here.
   */
  public final SignalCollector<JSONObject> createSignalCollector() {
    // Executor for the collector itself, separate from the executors given to each source.
    BackgroundExecutor collectorExecutor = BackgroundExecutorFactory.provide();

    TokenClient tokenClient = TokenClientFactory.provide();
    BackgroundExecutor tokenExecutor = BackgroundExecutorFactory.provide();
    String tokenAppId = AppIdFactory.provide(this.appConfig);
    TokenSignalSource tokenSource = new TokenSignalSource(tokenClient, tokenExecutor, tokenAppId);
    ScheduledExecutorService tokenScheduler = appComponent.scheduledExecutorProvider.get();
    // The token source gets a 0L timeout argument, like the ad info and device sources below.
    TimedSignalSource timedTokenSource = new TimedSignalSource<>(tokenSource, 0L, tokenScheduler);
    Preconditions.checkNotNull(timedTokenSource, "Cannot return null from a non-@Nullable @Provides method");

    AppInfoClient appInfoClient = AppInfoClientFactory.provide();
    ScheduledExecutorService appInfoScheduler = appComponent.scheduledExecutorProvider.get();
    zzaok requestInfo = this.appConfig.requestInfo;
    // Consent is taken straight from requestInfo.i for this source.
    boolean consent = requestInfo.i;
    ApplicationInfo applicationInfo = requestInfo.d;
    // A null ApplicationInfo fails here, so the app info source is never built without one.
    Preconditions.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
    AppInfoSignalSource appInfoSource = new AppInfoSignalSource(appInfoClient, appInfoScheduler, consent,
        applicationInfo);
    // A second scheduler is fetched for the timeout wrapper, apart from the one the source itself
    // uses.
    ScheduledExecutorService appInfoTimeoutScheduler = appComponent.scheduledExecutorProvider.get();
    Flag<Long> appInfoTimeoutFlag = FlagKeys.appInfoSignalTimeout;
    // The timeout is read from the flag store on every call, so a changed flag applies to
    // collectors created afterwards.
    long appInfoTimeout = ClientSingletons.instance.flags.get(appInfoTimeoutFlag).longValue();
    TimedSignalSource timedAppInfoSource = new TimedSignalSource<>(appInfoSource, appInfoTimeout,
        appInfoTimeoutScheduler);
    Preconditions.checkNotNull(timedAppInfoSource, "Cannot return null from a non-@Nullable @Provides method");

    ContextClient contextClient = ContextClientFactory.provide();
    ScheduledExecutorService contextScheduler = appComponent.scheduledExecutorProvider.get();
    Context context = ApplicationContextFactory.provide(appComponent.contextModule);
    ContextSignalSource contextSource = new ContextSignalSource(contextClient, contextScheduler, context);
    ScheduledExecutorService contextTimeoutScheduler = appComponent.scheduledExecutorProvider.get();
    Flag<Long> contextTimeoutFlag = FlagKeys.contextSignalTimeout;
    // Same pattern as the app info source: the context source's timeout comes from its own flag,
    // read on each call.
    long contextTimeout = ClientSingletons.instance.flags.get(contextTimeoutFlag).longValue();
    TimedSignalSource timedContextSource = new TimedSignalSource<>(contextSource, contextTimeout,
        contextTimeoutScheduler);
    Preconditions.checkNotNull(timedContextSource, "Cannot return null from a non-@Nullable @Provides method");

    AdInfoClient adInfoClient = AdInfoClientFactory.provide();
    Context adInfoContext = ApplicationContextFactory.provide(appComponent.contextModule);
    ScheduledExecutorService adInfoScheduler = appComponent.scheduledExecutorProvider.get();
    BackgroundExecutor adInfoExecutor = BackgroundExecutorFactory.provide();
    AdInfoSignalSource adInfoSource = new AdInfoSignalSource(adInfoClient, adInfoContext, adInfoScheduler,
        adInfoExecutor);
    ScheduledExecutorService adInfoTimeoutScheduler = appComponent.scheduledExecutorProvider.get();
    // Ad info source gets a 0L timeout argument, unlike the flag-driven app info and context
    // timeouts.
    TimedSignalSource timedAdInfoSource = new TimedSignalSource<>(adInfoSource, 0L, adInfoTimeoutScheduler);
    Preconditions.checkNotNull(timedAdInfoSource, "Cannot return null from a non-@Nullable @Provides method");

    BackgroundExecutor deviceExecutor = BackgroundExecutorFactory.provide();
    DeviceSignalSource deviceSource = new DeviceSignalSource(deviceExecutor);
    ScheduledExecutorService deviceScheduler = appComponent.scheduledExecutorProvider.get();
    TimedSignalSource timedDeviceSource = new TimedSignalSource<>(deviceSource, 0L, deviceScheduler);
    Preconditions.checkNotNull(timedDeviceSource, "Cannot return null from a non-@Nullable @Provides method");

    // Static default source, placed between the five timed sources and the untimed array.
    SignalSource defaultSource = StaticSignalSources.DEFAULT;
    Preconditions.checkNotNull(defaultSource, "Cannot return null from a non-@Nullable @Provides method");

    // Five untimed sources, in this order: request, banner, string list, package, then the
    // parent's extra source.
    SignalSource[] sources = new SignalSource[5];
    Context requestContext = ApplicationContextFactory.provide(appComponent.contextModule);
    String requestAppId = AppIdFactory.provide(this.appConfig);
    BackgroundExecutor requestExecutor = BackgroundExecutorFactory.provide();
    sources[0] = new RequestSignalSource(null, requestContext, requestAppId, requestExecutor);
    BannerClient bannerClient = BannerClientFactory.provide();
    BackgroundExecutor bannerExecutor = BackgroundExecutorFactory.provide();
    Context bannerContext = ApplicationContextFactory.provide(appComponent.contextModule);
    sources[1] = new BannerSignalSource(bannerClient, bannerExecutor, bannerContext);
    // Both helpers run again here, so every collector gets new list and package sources.
    sources[2] = createListSignalSource();
    sources[3] = createPackageSignalSource();
    // The parent's extra source comes from a raw provider and is cast to SignalSource; anything
    // else fails with ClassCastException.
    sources[4] = (SignalSource) appComponent.extraSignalSource.get();
    // Argument order: the five timed sources, the default source, then the array of five as the
    // variable-length tail.
    SourceSet sourceSet = SourceSet.of(timedTokenSource, timedAppInfoSource, timedContextSource,
        timedAdInfoSource, timedDeviceSource, defaultSource, sources);
    return new SignalCollector<>(collectorExecutor, sourceSet);
  }
}
