/*
 * Turns a held ad request into a parcel with AdRequestParcels.toParcel using the stored context,
 * then hands it to the loader interface.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public class AdRequestLoader {
    public final Context context;
    public final AdLoaderInterface loader;

    public AdRequestLoader(Context context, AdLoaderInterface loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequestHolder request) {
        try {
            loader.loadAdRequest(AdRequestParcels.toParcel(context, request.request));
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to load ad.", e);
        }
    }
}
