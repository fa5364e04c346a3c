/*
 * Builds an SdkConstantsLoader for the provided context. The loader is backed by a JsFunction that
 * calls google.afma.sdkConstants.getSdkConstants on a JS engine obtained for that context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawv;

import org.json.JSONObject;

public final class SdkConstantsProviderFactory implements Provider
{
    public final Provider2<Context> contextProvider;
    
    public SdkConstantsProviderFactory(final Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        final Context context = this.contextProvider.get();
        final JsEngineHandle engineHandle = AppGlobals.instance.jsEngineProvider.getEngine(context, zzawv.a());
        final JsEngine engine = engineHandle.engine;
        // One converter handles both the request and the response JSON objects.
        final JsonConverter<JSONObject> jsonConverter = JsonConverters.JSON_OBJECT;
        final SdkConstantsLoader loader = new SdkConstantsLoader(context, new JsFunction<>(AppGlobals.instance.jsEngineProvider.getEngine(context, zzawv.a()).engine, "google.afma.sdkConstants.getSdkConstants", jsonConverter, jsonConverter));
        // Fails rather than returning null, as the provider contract requires.
        Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }
}
