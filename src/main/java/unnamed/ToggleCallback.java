package unnamed;

public final class ToggleCallback extends FunctionBase implements TwoArgFunction {
    public final VideoEffectMaker.EncodeTask task;
    public final String path;

    /**
     * Arity 2 is passed to the base class.
     */
    public ToggleCallback(VideoEffectMaker.EncodeTask encodeTask, String str) {
        super(2);
        this.task = encodeTask;
        this.path = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the first argument is used. Result delivery always reports the stored path.
        boolean booleanValue = ((Boolean) obj).booleanValue();

        CommandListener frameListener = this.task.callback;
        if (frameListener != null) {
            // The busy flag is cleared before the result callback runs, and a null callback is
            // skipped.
            frameListener.setBusy(false);
        }
        this.task.resultCallback.invoke(booleanValue, this.path);
        return NoResult.INSTANCE;
    }
}
