/*
 * The callback gets a result flag and an output path; on success it opens the preview of that path
 * on the effect maker's current view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback taking a flag and a path.
 */
public final class OpenPreviewCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    /**
     * The view to replace is read from this at call time, not when the callback is built.
     */
    public final VideoEffectMaker pathProvider;

    @Override
    public Unit invoke(Boolean flagArg, String pathArg) {
        Boolean flag = (Boolean) flagArg;
        String path = (String) pathArg;
        // A null path throws even when the flag is false.
        if (path == null) {
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }
        // Enqueues only when the flag is exactly true. False, null or a missing encode job does
        // nothing.
        if (Intrinsics.areEqual(flag, Boolean.valueOf(true))) {
            // A null view means the screen is gone, so nothing opens.
            BaseFragment encodeJob = (BaseFragment) this.pathProvider.getView();
            if (encodeJob != null) {
                encodeJob.replaceFragment(PreviewFragment.Companion.newInstance(path), true);
            }
        }
        return Unit.INSTANCE;
    }

    public OpenPreviewCallback(VideoEffectMaker videoEffectMaker) {
        // The arity of 2 passed to Lambda matches Function2.
        super(2);
        this.pathProvider = videoEffectMaker;
    }
}
