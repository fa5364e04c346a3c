// Stand-ins for Google Mobile Ads internals (ads are not rebuilt): the binder proxies and stubs,
// futures, flags, signal sources and callbacks that the ads files name. No ad ever loads, no
// remote service is bound, no signal is collected and nothing is sent anywhere.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.*;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;

// futures (Guava's ListenableFuture)
interface SettableFuture<V> extends ListenableFuture<V> { Object wrap(Object result); }
final class ImmediateFuture<V> implements ListenableFuture<V> {
    final V value;
    ImmediateFuture(V value) { this.value = value; }
    public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
    public boolean cancel(boolean interrupt) { return false; }
    public boolean isCancelled() { return false; }
    public boolean isDone() { return true; }
    public V get() { return value; }
    public V get(long timeout, TimeUnit unit) { return value; }
}
/**
 * Never runs the combiner and always gives a finished future of null; Guava's FutureCombiner.call
 * runs it once the inputs complete and gives its result.
 */
class FutureCombiner { <T> ListenableFuture<T> call(Callable<T> combiner, Executor executor) { return new ImmediateFuture<>(null); } }
class FutureUtil {
    /**
     * Never applies the function and always gives a finished future of null; Guava's
     * Futures.transform gives the function's result once f completes.
     */
    static <I, O> ListenableFuture<O> transform(ListenableFuture<I> f, Object function, Executor e) { return new ImmediateFuture<>(null); }
}
class StringToSignalFunction { static final Object INSTANCE = new Object(); }
class ErrorFallback { static final Object fallback = new Object(); }
class SchedulerHolder<T> {
    SettableFuture<T> future;
    static void complete(Object result) {}
}
interface SchedulerExecutor {}
interface TaskChain extends SchedulerExecutor { <T> ListenableFuture<T> submit(Callable<T> task); }
interface SubmittingExecutor extends TaskChain { ListenableFuture<?> submit(Runnable task); }
class ExecutorHolder {
    /**
     * Every name is the same executor, which runs each task at once on the calling thread; the
     * SDK's background executors hand tasks to pool threads.
     */
    static final Executor executor = Runnable::run, background = executor, main = executor, EXECUTOR = executor;
}
class AdExecutors { static final Executor background = ExecutorHolder.executor; }
class ThreadUtils { static final Handler mainHandler = new Handler(Looper.getMainLooper()); }

// checks and logging (GMA's and Dagger's); the logs go nowhere
class Checks {
    static <T> T checkNotNull(T value) { return checkNotNull(value, null); }
    static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
    static void checkPresent(Object value, String message) { if (value == null) throw new IllegalStateException(message); }
    static void checkBuilderRequirement(Object value, Class<?> type) { if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set"); }
    static <T> ListenableFuture<T> createFuture(T value) { return new ImmediateFuture<>(value); }
}
class SdkUtil extends Checks {
    static void log(String message) {}
    static void logException(String message, Throwable error) {}
}
class AdsLog { static void logError(String message, Throwable error) {} }
class CommonUtils extends Checks {
    static boolean isAtLeastOreo() { return android.os.Build.VERSION.SDK_INT >= 26; }
    static boolean isInstantApp(Context context) { return isAtLeastOreo() && context.getPackageManager().isInstantApp(); }
    static <T> ListenableFuture<T> wrapInFuture(T value) { return new ImmediateFuture<>(value); }
}
class JsonUtils {
    static JSONObject getOrCreateObject(JSONObject json, String key) throws JSONException {
        JSONObject o = json.optJSONObject(key);
        if (o == null) json.put(key, o = new JSONObject());
        return o;
    }
    static JSONObject getObject(JSONObject json, String key) throws JSONException { return getOrCreateObject(json, key); }
}
class ContextWrappers { static Context wrap(Context context) { return context; } }
class ContextHolder {
    Context context;
    static ContextHolder wrap(Context context) {
        ContextHolder h = new ContextHolder();
        h.context = context;
        return h;
    }
}

// flags: every flag keeps its default value
class Flag<T> { final T value; Flag(T value) { this.value = value; } }
class FlagKey<T> extends Flag<T> { FlagKey(T value) { super(value); } }
class FlagKeys {
    static final Flag<Boolean> CLEARCUT_ENABLED = new Flag<>(false), handleEventsOnExecutor = CLEARCUT_ENABLED,
            gmaSignalsEnabled = CLEARCUT_ENABLED, precomputeQualitySignals = CLEARCUT_ENABLED, signalsFlag = CLEARCUT_ENABLED,
            synchronizeQualitySignals = CLEARCUT_ENABLED;
    static final Flag<Long> appInfoSignalTimeout = new Flag<>(0L), contextSignalTimeout = appInfoSignalTimeout;
    static final FlagKey<String> adapterKey = new FlagKey<>("");
    static void initialize(Context context) {}
}
class FlagStore {
    <T> T get(Flag<T> flag) { return flag.value; }
    <T> T getFlag(Flag<T> flag) { return flag.value; }
    <T> T getValue(Flag<T> flag) { return flag.value; }
    void init(Context context) {}
}
class FlagRegistry {
    static final FlagRegistry instance = new FlagRegistry();
    final FlagStore values = new FlagStore(), registry = values, flagStore = values, manager = values;
}
class ClientSingletons {
    static final ClientSingletons instance = new ClientSingletons();
    final FlagStore flags = new FlagStore();
}
abstract class FlagServerType<T> {
    final String key;
    final T defaultValue;
    FlagServerType(int source, String key, T defaultValue, Object extra) { this.key = key; this.defaultValue = defaultValue; }
    public abstract Object readFromJson(JSONObject json);
    public abstract Object readFromPreferences(SharedPreferences preferences);
    public abstract Object readFromBundle(Bundle bundle);
    public abstract void writeToEditor(SharedPreferences.Editor editor, Object value);
}

// the SDK's shared singletons
class AppGlobals {
    static final AppGlobals instance = new AppGlobals(), INSTANCE = instance, shared = instance;
    final AdInfoHelper infoHelper = new AdInfoHelper();
    final AdsRuntime configHolder = new AdsRuntime(), volumeSettings = configHolder, webViewUtils = configHolder,
            appStateMonitor = configHolder, jsEngineProvider = configHolder, utils = configHolder;
}
class AdsRuntime {
    AdsRuntime getConfig() { return this; }
    boolean useAlternateKeys() { return false; }
    boolean skipAlternateDedup() { return false; }
    float getAppVolume() { return 1f; }
    boolean isAppMuted() { return false; }
    CookieManager getCookieManager(Context context) { return null; }
    void addListener(ActivityStateListener listener) {}
    JsEngineHandle getEngine(Context context, zzawv version) { return new JsEngineHandle(); }
    void ping(Context context, String userAgent, String url) {}
}

// binder proxies and stubs: nothing is ever bound, so a call goes nowhere and its reply is empty
class BinderProxy implements IInterface {
    BinderProxy(IBinder remote, String descriptor) {}
    /**
     * Gives null; a generated binder proxy's asBinder returns the remote IBinder it wraps.
     */
    public IBinder asBinder() { return null; }
    Parcel obtainParcel() { return Parcel.obtain(); }
    Parcel obtainData() { return Parcel.obtain(); }
    /**
     * Recycles the request and gives a new, empty Parcel without calling any binder, so every
     * reply is empty; a real proxy sends the data through IBinder.transact and returns the reply
     * the remote side filled.
     */
    Parcel transact(int code, Parcel data) { data.recycle(); return Parcel.obtain(); }
    Parcel transactForResult(int code, Parcel data) { return transact(code, data); }
}
class BinderTransport extends BinderProxy { BinderTransport(IBinder remote, String descriptor) { super(remote, descriptor); } }
// a proxy whose calls may fail remotely
class BaseProxy implements IInterface {
    public IBinder asBinder() { return null; }
    Parcel obtainParcel() { return Parcel.obtain(); }
    Parcel obtainData() { return Parcel.obtain(); }
    Parcel obtainRequest() { return Parcel.obtain(); }
    /**
     * As in BinderProxy, no binder is called and no RemoteException is ever thrown, while a real
     * proxy throws one when the remote call fails.
     */
    Parcel transact(int code, Parcel data) throws RemoteException { data.recycle(); return Parcel.obtain(); }
    Parcel transactRequest(int code, Parcel data) throws RemoteException { return transact(code, data); }
    Parcel sendRequest(int code, Parcel data) throws RemoteException { return transact(code, data); }
}
class BinderProxyBase extends BaseProxy {}
class BinderStub extends Binder implements IInterface {
    BinderStub(String descriptor) { attachInterface(this, descriptor); }
    public IBinder asBinder() { return this; }
    /**
     * Both give false for every code, so no incoming transaction is handled; a generated AIDL stub
     * dispatches the codes it knows to its methods and returns true.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) { return false; }
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) { return false; }
}
class BaseBinderStub extends BinderStub { BaseBinderStub(String descriptor) { super(descriptor); } }
class ParcelHelper extends ParcelUtils {
    static <T> T readParcelable(Parcel p, android.os.Parcelable.Creator<T> creator) { return createParcelable(p, creator); }
    static void writeBoolean(Parcel p, boolean value) { p.writeInt(value ? 1 : 0); }
    /**
     * These writers put nothing into the parcel, so no value reaches a reader; the real parcel
     * helpers write each value.
     */
    static void writeBinder(Parcel p, Object value) {}
    static void writeInterface(Parcel p, Object value) {}
    static void writeParcelable(Parcel p, Object value) {}
    static void writeStrongInterface(Parcel p, Object value) {}
    static void writeTo(Parcel p, Object value) {}
    static void writeValue(Parcel p, Object value) {}
}

// IObjectWrapper and ObjectWrapper, also under other names the ads files use
interface IObjectWrapper {}
interface RemoteObjectHandle extends IObjectWrapper {}
/**
 * Drops its value, so nothing can be unwrapped; Play services' ObjectWrapper keeps it for
 * ObjectWrapper.unwrap.
 */
class ObjectWrapper<T> implements IObjectWrapper { ObjectWrapper(T value) {} }
class WrappedObject<T> extends ObjectWrapper<T> { WrappedObject(T value) { super(value); } }
class ValueWrapper<T> extends ObjectWrapper<T> { ValueWrapper(T value) { super(value); } }
class RemoteObjectWrapper<T> extends ObjectWrapper<T> { RemoteObjectWrapper(T value) { super(value); } }

// AIDL interfaces and their proxies
interface AdLoaderInterface extends IInterface {
    void loadAd(zztp request);
    default String getAdapterName() { return null; }
    default String getLoaderName() { return null; }
    default boolean isLoading() { return false; }
    default void loadAdWithCount(zztp request, int count) {}
    default void loadAdRequest(Object request) throws RemoteException {}
}
interface AdMetadataListener extends IInterface { default void onMetadataChanged() {} }
class AdMetadataListenerProxy extends BinderProxy implements AdMetadataListener { AdMetadataListenerProxy(IBinder b) { super(b, null); } }
interface IOnAdMetadataChangedListener extends IInterface {}
class OnAdMetadataChangedListenerProxy extends BinderProxy implements IOnAdMetadataChangedListener { OnAdMetadataChangedListenerProxy(IBinder b) { super(b, null); } }
interface AppOpenLoadCallback extends IInterface {}
class AppOpenLoadCallbackProxy extends BinderProxy implements AppOpenLoadCallback { AppOpenLoadCallbackProxy(IBinder b) { super(b, null); } }
interface IAppOpenAd extends IInterface {}
interface IAppOpenAdPresentationCallback extends IInterface {}
class AppOpenAdPresentationCallbackProxy extends BinderProxy implements IAppOpenAdPresentationCallback { AppOpenAdPresentationCallbackProxy(IBinder b) { super(b, null); } }
class AppOpenAdHolder { IAppOpenAdPresentationCallback presentationCallback; }
interface IVideoController extends IInterface {
    default void play() {}
    default void pause() {}
    default void stop() {}
    default void mute(boolean muted) {}
    default boolean isMuted() { return true; }
    default int getPlaybackState() { return 0; }
    default float getDuration() { return 0; }
    default float getCurrentTime() { return 0; }
    default float getAspectRatio() { return 0; }
    default void setVideoLifecycleCallbacks(IVideoLifecycleCallbacks callbacks) {}
    default IVideoLifecycleCallbacks getVideoLifecycleCallbacks() { return null; }
    default boolean isCustomControlsEnabled() { return false; }
    default boolean isClickToExpandEnabled() { return false; }
}
class VideoControllerProxy extends BinderProxy implements IVideoController { VideoControllerProxy(IBinder b) { super(b, null); } }
interface IVideoLifecycleCallbacks extends IInterface {}
class VideoLifecycleCallbacksProxy extends BinderProxy implements IVideoLifecycleCallbacks { VideoLifecycleCallbacksProxy(IBinder b) { super(b, null); } }
class VideoLifecycleCallbacksImpl extends VideoLifecycleCallbacksStub {
    com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks listener;
    void onVideoPlay() {}
    void onVideoMute(boolean muted) {}
}
interface MobileAdsSettingManagerCreator extends IInterface {}
interface ICorrelationIdProvider extends IInterface {}
interface AdEventReceiver {}
class AdEventReceiverProxy extends BaseProxy implements AdEventReceiver {}
interface RewardedCallback {}
class RewardedCallbackProxy extends BinderProxyBase implements RewardedCallback {}
interface LoadCallback {}
class LoadCallbackProxy extends BinderProxyBase implements LoadCallback {}
interface RewardVerificationCallback {}
class RewardVerificationCallbackProxy extends BinderProxyBase implements RewardVerificationCallback {}
interface RewardListener {}
class RewardListenerProxy extends BinderProxyBase implements RewardListener {}
interface RemoteClearcutLogger {}
class RemoteClearcutLoggerProxy extends BinderProxyBase implements RemoteClearcutLogger {
    void initialize(Object context, String logSource, Object extra) throws RemoteException {}
}
/**
 * Always null, even for a live binder; a generated AIDL asInterface gives null only for a null
 * binder and otherwise a proxy or the local object.
 */
class RemoteClearcutLoggerStub { static RemoteClearcutLogger asInterface(IBinder binder) { return null; } }
class RemoteLoadException extends Exception {}
interface ServiceHandle {}
class ServiceHandleProxy extends BaseProxy implements ServiceHandle {}
interface CacheService extends IInterface {}
class CacheServiceProxy extends BaseProxy implements CacheService {
    CacheServiceProxy(IBinder binder) {}
    zzrg fetch(zzrl request) throws RemoteException { return new zzrg(); }
}
interface RewardedAdListener { void onRewardedVideoAdFailedToLoad(int error) throws RemoteException; }
class RewardedAdOwner { RewardedAdListener listener; }

// GmsClient and the connection callbacks: no service is ever connected
interface ApiConnection {
    interface ConnectionCallbacks {}
    interface ConnectionFailedListener {}
}
abstract class ServiceClientBase {
    ServiceClientBase(Context context, Looper looper, int id, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.ConnectionFailedListener failed) {}
    public abstract IInterface createServiceInterface(IBinder binder);
    public abstract String getServiceDescriptor();
    public abstract String getServiceAction();
    IInterface getRemoteService() throws DeadObjectException { throw new DeadObjectException(); }
}
class RemoteServiceClient {
    static void applyConnectionInfo(Object client, com.google.android.gms.common.internal.zzb info) {}
    abstract static class ServiceCallbacks extends GmsCallbacks.Stub {
        Object client;
        void onPostInitComplete(int status, IBinder binder, Bundle bundle) {}
    }
}
class ServiceClient {
    ServiceClient(Object executor) {}
    interface ConnectionListener {
        void onConnected(Bundle bundle);
        void onConnectionSuspended(int cause);
    }
}
class SignalsListenerHolder {
    interface Listener { void onSuccess(Bundle bundle); void onFailure(int cause); }
    interface OnConnectionFailedListener { void onConnectionFailed(ConnectionResult result); }
}
class CacheServiceConnection {
    final Object lock = new Object();
    CacheServiceClient client;
    CacheService cacheService;
    void disconnect() {}
}
class SignalsOwner extends CacheServiceConnection {
    Object connection;
    boolean started;
    void release() {}
}
class ListenerInputStream extends PushbackInputStream { ListenerInputStream(SignalsCallback owner, InputStream in) { super(in); } }
class ResultTask implements Runnable { ResultTask(Object... deps) {} public void run() {} }

// listeners and callbacks
interface Applicable<T> {
    void apply(T target);
}
interface ConfigListener {
    default void handle(Map<String, String> config) { onConfig(config); applyEntry(config); }
    default void onConfig(Map<String, String> config) {}
    default void applyEntry(Map<String, String> entry) {}
}
interface Dispatcher {
    default ListenableFuture dispatch(Object input) { return null; }
    default ListenableFuture apply(Object input) { return null; }
}
interface MessageHandler<T> { void onMessage(T source, Map<String, String> params); }
interface EventListener extends MessageHandler<Object> {}
class EventForwarder implements MessageHandler<Object> { EventForwarder(HashCodeMatcher m) {} public void onMessage(Object s, Map<String, String> p) {} }
class EventGateTask implements Runnable { EventGateTask(EventGate gate) {} public void run() {} }
interface HashMatchDelegate { void handleEvent(); }
class ServiceHolder { ServiceHolder service; void stop() {} }
interface ListenerCall<T> { void call(T listener) throws RemoteException; }
class OnAdLoadedCall { static final ListenerCall<RewardedCallback> INSTANCE = l -> {}; }
class OnAdFailedToLoadCall { static final ListenerCall<RewardedCallback> INSTANCE = l -> {}; }
class OnAdImpressionCall { static final ListenerCall<LoadCallback> INSTANCE = l -> {}; }
class AdClickListener { public void onAdClicked() throws RemoteException {} }
interface AdEventObserver {
    default void onAdLoaded() {}
    default void onAdFailedToLoad() {}
    default void onAdOpened() {}
    default void onAdImpression() {}
    default void onAdLeftApplication() {}
    default void onAdClosed() {}
    default void onRewardedAdFailedToShow(int error) {}
    default void onAdFailed(int error) {}
    default void onRewarded(RewardInfo reward, String name, String data) {}
}
interface AdLifecycleListener {}
interface AdStateListener {}
interface AdFailureListener {}
interface RewardedVideoListener {
    void onAdLoaded() throws RemoteException;
    void onAdFailedToLoad() throws RemoteException;
    void onAdOpened() throws RemoteException;
    void onAdImpression() throws RemoteException;
    void onAdLeftApplication() throws RemoteException;
    void onAdClosed() throws RemoteException;
    void onAdFailed(int error) throws RemoteException;
    void onRewarded(RewardInfo reward) throws RemoteException;
}
interface RewardInfo { String getType(); int getAmount(); }
class RewardParcel { RewardParcel(String type, int amount) {} }
interface AdEventCallback {
    void onClicked(); void onClosed(); void onFailedToLoad(int error); void onImpression();
    void onLeftApplication(); void onLoaded(); void onOpened();
}
interface MetadataCallback { void onChanged(); }
interface CompletionHandler { void complete(); }
interface FutureCallback { void onSuccess(Object result); void onError(Throwable error); }
interface PlayerListener { default void onPlayerEvent(PlayerEvent event) {} default void onPlaybackStarted() {} }
class PlayerEvent { boolean ready; }
interface StartHandler { void handle(); }
interface CompleteHandler { void handle(); }
interface ActivityStateListener { void setPaused(boolean paused); }
interface Clock {}
class DefaultClock implements Clock { long now() { return System.currentTimeMillis(); } }
interface UserAdSettings { void setAutoLocation(boolean enabled); void setOptedOut(boolean optedOut); }
interface ContextLifecycleListener { void onPause(Context c); void onResume(Context c); void onDestroy(Context c); }
class MediationAdapterException extends Exception {}
class MediationAdapterWrapper {
    void destroy() throws MediationAdapterException {}
    void pause() throws MediationAdapterException {}
    void resume() throws MediationAdapterException {}
    void attachContext(Context context) throws MediationAdapterException {}
}
interface ObjectConsumer { void accept(Object value); }
interface ContextReceiver { void attachContext(Context context); }
interface ValueMapper { Object map(Object value); }
interface StatusListener { void onStatus(int status); }
class StatusNotifier { StatusNotifier(int status) {} }
class ListenerSetBase<T> {
    ListenerSetBase(Set<ProviderProxy<T>> listeners) {}
    void dispatch(Object call) {}
}
class ProviderProxy<T> { ProviderProxy(T listener, Executor executor) {} }
interface ParameterMap {}
interface NativeAdListener {}
interface NativeAdViewCallback {}
interface JsEventSender { void sendEvent(String event, JSONObject data); }
class AdWebView { int contentHeight; void requestLayout() {} }
interface NavigationListener {}
class ClickNavigator implements NavigationListener {
    final Options options = new Options();
    void navigate(String url, Object extra, int type) {}
    static class Options { boolean handlesClicks; }
}
class TouchTracker { String tag, label; TouchTracker(Context context) {} void track(MotionEvent event) {} }
class ScriptResultRequest {
    Object source, extras;
    String key;
    ResultHandler resultHandler;
    interface ResultHandler { void onResult(Object source, String key, String result, Object extras); }
}
class TaskHost { Signalled target; interface Signalled { void signal(int what); } }
class ScheduledFlagHolder { boolean scheduled; }
interface SignalsCollector {
    String getSignals(Context context);
    String getSignals(Context context, String param, View view);
    String getSignals(Context context, String param, View view, android.app.Activity activity);
    void registerView(View view);
    void recordTouch(MotionEvent event);
    void recordTouch(int action, int x, int y);
}
class SignalsCollectorImpl { static SignalsCollector create(String version, Context context, boolean h5) { return null; } }

// remote-or-local creation tasks, under three names
abstract class RemoteCreationTask {
    public abstract Object createBannerPlaceholder();
    public abstract Object createBannerAdManager();
    public abstract Object createBannerAdManagerWithAdapter(IAdManagerCreator creator);
}
abstract class BaseAdRequestTask {
    public abstract Object fallbackResult();
    public abstract Object remoteResult();
    public abstract Object resultFromCreator(IAdManagerCreator creator);
}
abstract class RewardedVideoCreationTask {
    public abstract Object fallbackResult();
    public abstract Object resultFromCreator(IRewardedVideoAdCreator creator);
    public abstract Object remoteResult();
}
class AdLoaderCreator { Object createAdLoader(Context c, zztw size, String adUnitId, RequestParcel request, int type) { return null; } }
class AdClientFactory {
    AdLoaderCreator creator;
    static void reportFallback(Context context, String type) {}
}
class SearchAdBuilder extends AdClientFactory { static void checkAccess(Context context, String type) {} }
class RewardedVideoAdFactory {
    Creator creator;
    static void reportFallback(Context context, String type) {}
    static class Creator { Object createRewardedVideoAd(Context context, RewardedVideoRequest request) { return null; } }
}
interface IRewardedVideoAdCreator { Object createRewardedVideoAd(ObjectWrapper<Context> wrapper, RewardedVideoRequest request, int version); }
class PlaceholderAdManager {}
class SearchAdResult {}
class PlaceholderRewardedVideoAd {}
abstract class BaseTask {
    BaseTask(TaskParams params) {}
    public abstract void release();
    public abstract void bindView(ViewGroup group, zztw size);
    public abstract View getView();
    public abstract VideoControllerHandle getController();
    public abstract int getPosition();
    public abstract Placeholder getPlaceholder();
    public abstract void runAsync();
}

// ad and request types
class AdConfig { String json; int type; }
class AdSettings { Object adRequest; }
class AdRequest {
    String primaryKey, alternateKey;
    int priority, sequenceNumber;
    void markPeeked() {}
    void onEnqueued() {}
}
class AdRequestData { AdRequestData(Object builder) {} }
class AdRequestParams { final Set<String> testDevices = new HashSet<>(); }
class AdHolder { AdState state; InjectProvider<FullScreenAdInterface> adProvider; Context context; }
class AdState { AdEventReceiver receiver; }
abstract class AdsServiceBase {
    public abstract List<zzaex> getAdapterList();
    public abstract void setListener(AdsListener listener);
    public abstract void setAppId(String appId);
    public abstract void initialize();
    public abstract void setAppVolume(float volume);
    public abstract float getAppVolume();
    public abstract void setMuted(boolean muted);
    public abstract void setAdUnitId(String adUnitId);
    public abstract void setRequestConfiguration(zzxw configuration);
    public abstract void setAppEventCallback(IObjectWrapper callback, String value);
    public abstract boolean isMuted();
    public abstract void setPaidEventListener(RequestParcel listener);
    public abstract void registerAdapter(String adapter, IObjectWrapper wrapper);
    public abstract String getVersionString();
}
class InitRunnable implements Runnable { InitRunnable(EmptyMobileAdsService s) {} public void run() {} }
class Analytics { static class Event {} }
class BaseItem {}
class BaseEntry {}
class BaseAdRequest { BaseAdRequest(Object... fields) {} }
class AdRequestParcels { static Object toParcel(Context context, AdRequestData request) { return null; } }
interface JsonResponse {}
class JsonReading { static JSONObject readObject(android.util.JsonReader reader) { return new JSONObject(); } }
abstract class ProtoBuffer {
    ProtoBuffer(String type) {}
    public abstract void skipRemaining(ByteBuffer buffer);
}
class RenderOptions { boolean isMlDisabled() { return false; } boolean shouldRenderInBrowser() { return false; } }
class RewardedSkuSource { Context context; }
class PreloadSource { Flag<Object> config; String key; }
class PreloadData { static Object create(Object value, String key, boolean b) { return null; } }
class PreloadResult { PreloadResult(Object data) {} }
class SnapshotHolder { Object data; }
class SnapshotResult { SnapshotResult(Object data) {} }
class SignalEntry { String key; Map<String, String> value; }
class SignalsResponse { Signals signals; static class Signals { List<SignalEntry> entries; } }
class BundleSource { Bundle getBundle() { return new Bundle(); } }
class ServiceImpl { SignalRecorder signals; ServiceImpl(Object... deps) {} }
class SignalRecorder { void record(Object request) {} }
class AudioStateProvider { Context context; }
class AudioState { AudioState(Object... fields) {} }
class FallbackSource { Object fallbackValue; }
class FallbackResult { FallbackResult(Object value) {} }
class JsonSignal { JsonSignal(String json) {} }
class StoredSignalsCallable implements Callable<StoredSignals> { StoredSignalsCallable(Object... futures) {} public StoredSignals call() { return null; } }
class DefaultSignalsStore extends SignalsStore {
    ListenableFuture getGmaSignals(String key) { return new ImmediateFuture<>(null); }
    ListenableFuture<String> getAdCacheSignals(String key) { return new ImmediateFuture<>(null); }
}
class SignalsStore {}
class PreviewHost { AdPreview preview; }
class AdPreview { TouchSink touchSink; interface TouchSink { void recordTouch(MotionEvent event); } }
class AdEventSource { Listener listener; Object getAd() { return null; } interface Listener { void onAdEvent(Object ad); } }
class AdListener { void onAdLoaded() {} void onAdFailedToLoad(int error) {} void onAdClosed() {} void onAdImpression() {} void onAdClicked() {} }
interface StringHasher { byte[] hash(String s); }
class DefaultStringHasher implements StringHasher { public byte[] hash(String s) { return new byte[0]; } }
class CacheKeyComparator implements Comparator<Object> { public int compare(Object a, Object b) { return 0; } }
class RabinKarp {
    static long hash(String[] words, int count) { return 0; }
    static long pow(long base, int power) { return 0; }
    static String join(String[] words, int start, int count) { return ""; }
    static void offer(int capacity, long hash, String text, int count, PriorityQueue<?> queue) {}
}
class SimpleChainTask { SimpleChainTask(Object... deps) {} }
class FutureChainTask<I> { FutureChainTask(Object... deps) {} }
class MultiFutureTask { MultiFutureTask(Object... deps) {} }
class ContextLoaderTask implements Callable<ContextInfo> { ContextLoaderTask(Object owner) {} public ContextInfo call() { return null; } }
class IntentResolverTask implements Callable<ResolverResult> { IntentResolverTask(Object owner) {} public ResolverResult call() { return null; } }
class SignalCallable implements Callable<SignalData> { SignalCallable(Object owner) {} public SignalData call() { return null; } }
class TaskRunnable implements Callable<RenderFlagsBundler> { TaskRunnable(Object owner) {} public RenderFlagsBundler call() { return null; } }
class CollectedSignalCallable { static final Callable<CollectedSignal> INSTANCE = () -> null; }
class AdSettingsSignal implements Applicable<Object> { AdSettingsSignal(AdSettings s) {} public void apply(Object t) {} }
class BooleanSignal { BooleanSignal(Boolean value) {} }
class LogEventBuilder { LogEventBuilder(Object... deps) {} }

// signal types: they add nothing
abstract class EmptySignal implements Applicable<Object> { public void apply(Object target) {} }
class CollectedSignal extends EmptySignal {}
class ContextInfo extends EmptySignal {}
class ResolverResult extends EmptySignal {}
class SignalData extends EmptySignal {}
class StoredSignals extends EmptySignal {}

// types the ads files only name
interface InputSet<E> {}
interface sm1<T> {}
class AdsListener {} class AdsSettings {} class AdLoaderBuilderInterface {} class BooleanSignalSource {}
class InAppPurchaseManagerInterface {} class InterstitialAdInterface {} class NativeAdLoaderInterface {}
class Placeholder {} class RequestParcel {} class RewardCallback {} class SignalsClient {} class TaskParams {}
class TaskResult {} class VideoControllerHandle {} class ViewDelegate {} class ViewRenderer {}
class VideoControllerInterface {} class RewardedAdInterface {} class AppEventListenerInterface {}
class RewardedVideoRequest {}
class a03 {} class iw2 {} class jz2 {} class l80 {} class og0 {} class p33 {} class sg0 {}
