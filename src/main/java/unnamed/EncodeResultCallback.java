/*
 * Hands the encoder's two-argument finish report to the encode task. The task's progress listener
 * leaves the busy state, and then the task's result callback gets the outcome together with the
 * path this callback was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EncodeResultCallback extends Lambda<Unit> implements Function2<Boolean, String, Unit> {
    public final VideoEffectMaker.EncodeTask task;
    public final String path;

    /**
     * Arity 2 is passed to the base class.
     */
    public EncodeResultCallback(VideoEffectMaker.EncodeTask encodeTask, String path) {
        super(2);
        this.task = encodeTask;
        this.path = path;
    }

    @Override
    public Unit invoke(Boolean success, String message) {
        // Only the first argument is used. Result delivery always reports the stored path.
        boolean booleanValue = success.booleanValue();

        CommandListener frameListener = this.task.callback;
        if (frameListener != null) {
            // The busy flag is cleared before the result callback runs, and a null callback is
            // skipped.
            frameListener.setBusy(false);
        }
        this.task.resultCallback.invoke(booleanValue, this.path);
        return Unit.INSTANCE;
    }
}
