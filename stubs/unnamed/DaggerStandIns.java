// Stand-ins for the Dagger graph inside Google Mobile Ads (ads are not rebuilt): the providers
// and modules that its generated factories name, with nothing behind them; no signal is
// collected and nothing is sent anywhere.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

// Dagger's Provider/Factory, under the names the factories use
interface InjectProvider<T> { T get(); }
interface Provider<T> extends InjectProvider<T> {}
interface Provider2<T> extends InjectProvider<T> {}
interface DaggerProvider<T> extends InjectProvider<T> {}
interface DependencyProvider<T> extends InjectProvider<T> {}
interface DependencySource<T> extends InjectProvider<T> {}
interface InstanceFactory<T> extends InjectProvider<T> {}
interface InstanceProvider<T> extends InjectProvider<T> {}
interface DependencyFactory<T> extends InjectProvider<T> {}
interface Factory<T> extends InjectProvider<T> {}
interface DaggerFactory<T> extends InjectProvider<T> {}
interface TypedProvider<T> extends InjectProvider<T> {}
interface ComponentProvider { Object build(); }

// a provider that nothing is bound to: it gives null
class NullProvider<T> implements Provider2<T> { public T get() { return null; } }
/**
 * Only casts the provider, so every get() reaches the delegate again, unlike Dagger's
 * DoubleCheck.provider, which calls the delegate once and then returns the kept instance.
 */
class CachedProvider { @SuppressWarnings("unchecked") static <T> Provider2<T> of(InjectProvider<?> provider) { return (Provider2<T>) provider; } }
class ProviderMaps { static ProviderMapBuilder builder(int size) { return new ProviderMapBuilder(); } }
/**
 * put discards its entry and build always gives a provider of null, unlike Dagger's
 * MapProviderFactory builder, whose provider yields a map of every entry put; the size given to
 * ProviderMaps.builder is ignored too.
 */
class ProviderMapBuilder { void put(Object key, Object provider) {} <T> Provider2<T> build() { return new NullProvider<>(); } }
class ProviderSets { static ProviderSetBuilder builder(int individual, int collections) { return new ProviderSetBuilder(); } }
/**
 * collectionProviders is never read and build always gives a provider of null, unlike Dagger's
 * SetFactory builder, whose provider yields one set holding every individual and collection
 * contribution, sized by the two counts that ProviderSets.builder ignores here.
 */
class ProviderSetBuilder { final List<Object> collectionProviders = new ArrayList<>(); <T> Provider2<T> build() { return new NullProvider<>(); } }

/**
 * These factories keep none of their dependencies and get() always gives null, unlike Dagger's
 * generated factories, which build a new instance from their providers on each get().
 */
class AdInfoSignalSourceFactory extends NullProvider<AdInfoSignalSource> { AdInfoSignalSourceFactory(Object... deps) {} }
class AppInfoSignalSourceFactory extends NullProvider<AppInfoSignalSource> { AppInfoSignalSourceFactory(Object... deps) {} }
class BannerSignalSourceFactory extends NullProvider<BannerSignalSource> { BannerSignalSourceFactory(Object... deps) {} }
class ContextSignalSourceFactory extends NullProvider<ContextSignalSource> { ContextSignalSourceFactory(Object... deps) {} }
class DeviceSignalSourceFactory extends NullProvider<DeviceSignalSource> { DeviceSignalSourceFactory(Object... deps) {} }
class RequestSignalSourceFactory extends NullProvider<RequestSignalSource> { RequestSignalSourceFactory(Object... deps) {} }
class TokenSignalSourceFactory extends NullProvider<TokenSignalSource> { TokenSignalSourceFactory(Object... deps) {} }
class ApplicationInfoFactory extends NullProvider<ApplicationInfo> { ApplicationInfoFactory(AdRequestModule module) {} }
class ConsentFlagFactory extends NullProvider<Boolean> { ConsentFlagFactory(AdRequestModule module) {} }
class ClientIdFactory extends NullProvider<String> { ClientIdFactory(AdRequestModule module) {} }
class AppIdFactory extends NullProvider<String> {
    AppIdFactory(AdRequestModule module) {}
    static String provide(AdRequestModule module) { return ""; }
}
class StepListenerSetProvider extends NullProvider<Object> { StepListenerSetProvider(Object... deps) {} }
class StepNotifierProvider extends NullProvider<Object> { StepNotifierProvider(Object... deps) {} }
class StepTrackerProvider extends NullProvider<Object> { StepTrackerProvider(Object... deps) {} }
class StepProvider extends NullProvider<StepHandler> {}
class GmsSignalsStepProvider { static final StepProvider INSTANCE = new StepProvider(); }
class BuildUrlStepProvider { static final StepProvider INSTANCE = new StepProvider(); }
class HttpStepProvider { static final StepProvider INSTANCE = new StepProvider(); }
class PreProcessStepProvider { static final StepProvider INSTANCE = new StepProvider(); }
class RequestSignalDependencyFactory { static final NullProvider<Object> INSTANCE = new NullProvider<>(); }
/**
 * INSTANCE.get() and provide() both give null here, where a Dagger factory for a binding with no
 * dependencies would return a built instance.
 */
class AdInfoClientFactory extends NullProvider<AdInfoClient> {
    static final AdInfoClientFactory INSTANCE = new AdInfoClientFactory();
    static AdInfoClient provide() { return null; }
}
class AppInfoClientFactory extends NullProvider<AppInfoClient> {
    static final AppInfoClientFactory INSTANCE = new AppInfoClientFactory();
    static AppInfoClient provide() { return null; }
}
class BackgroundExecutorFactory extends NullProvider<BackgroundExecutor> {
    static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();
    static BackgroundExecutor provide() { return null; }
}
class BannerClientFactory extends NullProvider<BannerClient> {
    static final BannerClientFactory INSTANCE = new BannerClientFactory();
    static BannerClient provide() { return null; }
}
class ContextClientFactory extends NullProvider<ContextClient> {
    static final ContextClientFactory INSTANCE = new ContextClientFactory();
    static ContextClient provide() { return null; }
}
class TokenClientFactory extends NullProvider<TokenClient> {
    static final TokenClientFactory INSTANCE = new TokenClientFactory();
    static TokenClient provide() { return null; }
}
class ApplicationContextFactory { static Context provide(Object contextModule) { return null; } }

// components and modules
class ParentComponent {
    Object contextModule;
    Provider2<Context> contextProvider;
    Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    Provider2<Object> extraSignalSource;
}
class AdComponent { AdComponent(Object... deps) {} }
class AdComponentImpl extends AdComponent { AdComponentImpl(Object... deps) {} }
class AdRequestModule { com.google.android.gms.internal.ads.zzaok requestInfo; }
class AdConfigModule { AdConfig config; }
class AdConfigurationModule {}
class AdEventModule {}
class AdListenerModule {}
class AdRendererModule {}
class RunnableModule { Runnable runnable; }
class ServiceModule {
    Service service;
    AdEventDispatcher createDispatcher(Set<?> listeners) { return null; }
}
class SignalsModule { SignalsSource source; }
interface SignalsSource { AdSignals provideSignals(); }
class ContextReferenceModule { WeakReference<Context> reference; com.google.android.gms.internal.ads.zzawv value; }
class DataModule {
    AdSettings adSettings;
    Object callback, config, dataSource, metadata, options;

    static class SettingsBuilder {
        Object config, metadata, callback;
        void setOptions(Object options) {}
    }
}
class AdsServices {
    static final AdsServices instance = new AdsServices();
    final Settings settings = new Settings();

    static class Settings { Object current() { return null; } }
}
class AdInfoHelper {
    static String getAdUnitId() { return ""; }
    JSONObject toJson(android.os.Bundle bundle) { return new JSONObject(); }
}
enum RequestStep { BUILD_URL, GMS_SIGNALS, HTTP, PRE_PROCESS }

// signal sources: none collects anything
class AdInfoSignalSource { AdInfoSignalSource(Object... deps) {} }
class AppInfoSignalSource { AppInfoSignalSource(Object... deps) {} }
class ContextSignalSource { ContextSignalSource(Object... deps) {} }
class DeviceSignalSource { DeviceSignalSource(Object... deps) {} }
class TokenSignalSource { TokenSignalSource(Object... deps) {} }
class BannerSignalSource extends SignalSource { BannerSignalSource(Object... deps) {} }
class PackageSignalSource extends SignalSource { PackageSignalSource(Object... deps) {} }
class RequestSignalSource extends SignalSource { RequestSignalSource(Object... deps) {} }
class StringListSignalSource extends SignalSource { StringListSignalSource(Object... deps) {} }
class StaticSignalSources { static final SignalSource DEFAULT = new SignalSource(); }
class TimedSignalSource<T> { TimedSignalSource(Object... deps) {} }
class SignalCollector<T> { SignalCollector(Object... deps) {} }
class SourceSet { static SourceSet of(Object... sources) { return new SourceSet(); } }
class SignalOptions {}

// what the factories build
class AdsService { AdsService(Object... deps) {} }
class BundleSignalSource { BundleSignalSource(Object... deps) {} }
class CompositeService { CompositeService(Object... deps) {} }
class ContextBinding { ContextBinding(Object... deps) {} }
class ContextBoundSource { ContextBoundSource(Object... deps) {} }
class ContextService { ContextService(Object... deps) {} }
class DelayedFutureProvider<T> { DelayedFutureProvider(Object... deps) {} }
class DependencyImpl implements Dependency {}
class ExecutorSet<T> { ExecutorSet(Object... deps) {} }
class JsFunction<I, O> { JsFunction(Object... deps) {} }
class JsEngineHandle { JsEngine engine; }
class JsonConverters { static final JsonConverter<JSONObject> JSON_OBJECT = null; }
class PackageSignals { PackageSignals(Object... deps) {} }
class SdkConstantsLoader { SdkConstantsLoader(Object... deps) {} }
class SessionService { SessionService(Object... deps) {} }
class SessionSignalSource { SessionSignalSource(Object... deps) {} }
class SignalsRegistry { SignalsRegistry(Object... deps) {} }
class SignalsService { SignalsService(Object... deps) {} }
class TaskRunner { TaskRunner(Object... deps) {} }
class TimedExecutor { TimedExecutor(Object... deps) {} }
class ScheduledService { ScheduledService(Object... deps) {} }
class ExecutorBoundSource<T> { ExecutorBoundSource(Object... deps) {} }

// types the graph only names
interface Dependency {}
interface JsonConverter<T> {}
interface ListenerEntry<T> {}
interface EventStream<T> {}
class AdEnvironment {} class AdEventDispatcher {} class AdInfoClient {} class AdRepository {}
class AdSignals {} class AppInfoClient {} class AppModule {} class BackgroundExecutor {}
class BannerClient {} class ClockModule {} class Component {} class ComponentArgs {}
class ComponentConfig {} class ComponentSpec {} class ConfigModule {} class ContextClient {}
class EventLogger {} class JsEngine {} class JsonEventListener {} class Placement {}
class ProviderModule {} class RequestInfo {} class SchedulerCore {} class Service {}
class ServiceDependency {} class SessionConfig {} class SettingsHolder {} class Signals {}
class SignalsConfig {} class StateModule {} class StepHandler {} class StepListener {}
class StepTracker {} class Storage {} class TaskRepository {} class ThreadPoolHolder {}
class TokenClient {} class RequestedAd {} class BidAd {} class StreamEvent {} class WallClock {} class BidSource {}
class ScheduledServiceSource {} class SourceCore {} class AdRequestSpec {}
