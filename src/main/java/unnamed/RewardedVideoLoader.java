/*
 * Offers three ways to get a rewarded video ad for one context and request: from
 * loaderFactory.creator, from a supplied IRewardedVideoAdCreator, or by reporting a fallback and
 * returning a PlaceholderRewardedVideoAd.
 */
package unnamed;

import android.content.Context;

public final class RewardedVideoLoader extends RewardedVideoCreationTask {
    public final RewardedVideoAdFactory loaderFactory;
    public final Context context;
    public final RewardedVideoRequest request;

    public RewardedVideoLoader(RewardedVideoAdFactory loaderFactory, Context context, RewardedVideoRequest request) {
        super();
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object remoteResult() {
        return this.loaderFactory.creator.createRewardedVideoAd(this.context, this.request);
    }

    @Override
    public final Object resultFromCreator(IRewardedVideoAdCreator creator) {
        // The context is sent as an ObjectWrapper, together with the request and the fixed number
        // 15301000.
        return creator.createRewardedVideoAd(new ObjectWrapper(this.context), this.request, 15301000);
    }

    @Override
    public final Object fallbackResult() {
        // Fallback path: RewardedVideoAdFactory first receives the context and the "rewarded_video"
        // tag, then a new PlaceholderRewardedVideoAd is returned.
        RewardedVideoAdFactory.reportFallback(this.context, "rewarded_video");
        return new PlaceholderRewardedVideoAd();
    }
}
