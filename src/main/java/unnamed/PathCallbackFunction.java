package unnamed;

/**
 * Two-argument callback taking a flag and a path.
 */
public final class PathCallbackFunction extends Lambda implements Function2 {
    public final VideoEffectMaker pathProvider;

    @Override
    public Object invoke(Object flagArg, Object pathArg) {
        Boolean flag = (Boolean) flagArg;
        String path = (String) pathArg;
        // A null path throws even when the flag is false.
        if (path == null) {
            Intrinsics.throwParameterIsNullException("path");
            throw null;
        }
        // Enqueues only when the flag is exactly true. False, null or a missing encode job does
        // nothing.
        if (Intrinsics.areEqual(flag, Boolean.valueOf(true))) {
            EncodeJob encodeJob = this.pathProvider.getEncodeJob();
            if (encodeJob != null) {
                ((Encoder) encodeJob).enqueue(PreviewFragment.Companion.toFile(path), true);
            }
        }
        return Unit.INSTANCE;
    }

    public PathCallbackFunction(VideoEffectMaker videoEffectMaker) {
        super(2);
        this.pathProvider = videoEffectMaker;
    }
}
