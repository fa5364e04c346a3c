/*
 * Dependency provider that builds an AdRequestInfo. It combines values from the ad-config, JSON
 * and type providers with an ad unit ID from AdInfoHelper. The primary provider is called first,
 * and each get builds a new request object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawv;

import org.json.JSONObject;

public final class RequestProvider implements Provider {
   public final Provider2<String> typeProvider;
   public final Provider2<zzawv> adConfigProvider;
   public final Provider2<JSONObject> jsonProvider;
   public final Provider2<AdConfig> primaryProvider;

   public RequestProvider(Provider2<AdConfig> primaryProvider, Provider2<zzawv> adConfigProvider, Provider2<JSONObject> jsonProvider, Provider2<String> typeProvider) {
      this.primaryProvider = primaryProvider;
      this.adConfigProvider = adConfigProvider;
      this.jsonProvider = jsonProvider;
      this.typeProvider = typeProvider;
   }

   @Override
   public final Object get() {
      this.primaryProvider.get();
      zzawv adConfig = this.adConfigProvider.get();
      JSONObject json = this.jsonProvider.get();
      String type = this.typeProvider.get();
      boolean isNative;
      // Calling equals on the literal means a null type gives false instead of throwing. Only
      // "native" sets the flag.
      if("native".equals(type)) {
         isNative = true;
      } else {
         isNative = false;
      }

      AdInfoHelper helper = AppGlobals.INSTANCE.infoHelper;
      String adUnitId = AdInfoHelper.getAdUnitId();
      AdRequestInfo requestInfo = new AdRequestInfo(adUnitId, adConfig, type, json, isNative);
      // Enforces the non-null contract of provider methods before the object is returned.
      Preconditions.checkNotNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
      return requestInfo;
   }
}
