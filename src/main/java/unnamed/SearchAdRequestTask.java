/*
 * Supplies three ways for the base request task to obtain a search ad manager. The local fallback
 * first checks access for "search" and returns an empty SearchAdResult. The second calls
 * builder.creator.createAdLoader with a null argument and 3. The third passes the remote creator
 * the context wrapped in ValueWrapper and the constant 15301000.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zztw;

public final class SearchAdRequestTask extends BaseAdRequestTask {

    public final SearchAdBuilder builder;
    public final Context context;
    public final zztw adSize;
    public final String adUnitId;

    public SearchAdRequestTask(SearchAdBuilder builder, Context context, zztw adSize, String adUnitId) {
        super();
        this.builder = builder;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object fallbackResult() {
        SearchAdBuilder.checkAccess(this.context, "search");
        return new SearchAdResult();
    }

    @Override
    public final Object remoteResult() {
        return this.builder.creator.createAdLoader(this.context, this.adSize, this.adUnitId, null, 3);
    }

    @Override
    public final Object resultFromCreator(IAdManagerCreator remoteCreator) {
        Context context = this.context;
        return remoteCreator.createSearchAdManager(new ValueWrapper(context), this.adSize, this.adUnitId, 15301000);
    }
}
