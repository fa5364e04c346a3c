/*
 * Wraps a FutureCallback so the completion handler is signalled before the delegate gets the
 * outcome, on both success and error. On success, the result is first cast to TaskResult; any
 * other type throws ClassCastException before complete runs.
 */
package unnamed;

public final class CallbackWrapper implements FutureCallback {
    public final CompletionHandler completionHandler;
    public final FutureCallback delegate;

    public CallbackWrapper(CompletionHandler completionHandler, FutureCallback resultCallback) {
        this.completionHandler = completionHandler;
        this.delegate = resultCallback;
    }

    @Override // unnamed.ResultCallback
    public final void onError(Throwable th) {
        // complete runs first. If it throws, the delegate is not notified of the error.
        this.completionHandler.complete();
        this.delegate.onError(th);
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object result) {
        TaskResult taskResult = (TaskResult) result;
        this.completionHandler.complete();
        this.delegate.onSuccess(taskResult);
    }
}
