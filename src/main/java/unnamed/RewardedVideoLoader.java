package unnamed;

import android.content.Context;

public final class RewardedVideoLoader extends gz2 {
    public final zy2 loaderFactory;
    public final Context context;
    public final gd0 request;

    public RewardedVideoLoader(zy2 loaderFactory, Context context, gd0 request) {
        super();
        this.loaderFactory = loaderFactory;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object b() {
        return this.loaderFactory.e.a(this.context, this.request);
    }

    @Override
    public final Object a(e03 creator) {
        return creator.a(new g40(this.context), this.request, 15301000);
    }

    @Override
    public final Object a() {
        // Fallback path: zy2 first receives the context and the "rewarded_video" tag, then a new
        // d23 is returned.
        zy2.a(this.context, "rewarded_video");
        return new d23();
    }
}
