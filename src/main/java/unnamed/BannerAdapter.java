/*
 * Supplies a banner ad manager to the RemoteCreationTask base in three ways: a local placeholder,
 * a loader built through the owning factory's creator, or a call on a supplied IAdManagerCreator.
 * All three reuse the context, ad size, unit id and request options captured at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zztw;

/**
 * Creates a banner ad manager, either locally or through a remote creator.
 */
public final class BannerAdapter extends RemoteCreationTask {
    public final AdClientFactory owner;

    public final zztw adSizeParcel;

    public final String adUnitId;

    public final Context context;

    public final RequestParcel requestOptions;

    public BannerAdapter(
            AdClientFactory adLoaderStub,
            Context context,
            zztw adSizeParcel,
            String adUnitId,
            RequestParcel requestOptions) {
        this.owner = adLoaderStub;
        this.context = context;
        this.adSizeParcel = adSizeParcel;
        this.adUnitId = adUnitId;
        this.requestOptions = requestOptions;
    }

    @Override
    public final Object createBannerPlaceholder() {
        // Records that the banner fell back to a placeholder before returning it.
        AdClientFactory.reportFallback(context, "banner");
        return new PlaceholderAdManager();
    }

    @Override
    public final Object createBannerAdManager() {

        return this.owner.creator.createAdLoader(
                context, adSizeParcel, adUnitId, requestOptions, 1);
    }

    @Override
    public final Object createBannerAdManagerWithAdapter(
            IAdManagerCreator valueProxy) {
        // The context goes in wrapped in a WrappedObject, followed by a fixed integer argument.
        return valueProxy.createBannerAdManager(
                new WrappedObject<>(context), adSizeParcel, adUnitId, requestOptions, 15301000);
    }
}
