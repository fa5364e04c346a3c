/*
 * Routes each signal entry of a response to the handler registered under the entry's key, then
 * returns the same response as a future.
 */
package unnamed;

import java.util.Map;
import com.google.common.util.concurrent.ListenableFuture;

public final class EventDispatcher implements Dispatcher {
    public Map<String, ConfigListener> handlers;

    public EventDispatcher(Map<String, ConfigListener> signalHandlers) {
        handlers = signalHandlers;
    }

    @Override
    public final ListenableFuture dispatch(Object o) {
        SignalsResponse result = (SignalsResponse) o;
        for (SignalEntry entry : result.signals.entries) {
            // Entries without a handler are skipped. A key that repeats in the entries reaches its
            // handler once for each occurrence, in entry order.
            if (handlers.containsKey(entry.key)) {
                handlers.get(entry.key).handle(entry.value);
            }
        }
        return Checks.createFuture(result);
    }
}
