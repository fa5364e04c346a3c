/*
 * Waits on a list of ListenableFutures in order and collects their results into a JSONArray. It
 * wraps the array's text in a JsonSignal, or returns null when no result was collected.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureJsonCollector implements Callable {
    public final List futures;

    public FutureJsonCollector(List futures) {
        this.futures = futures;
    }

    @Override
    public final Object call() {
        JSONArray jsonList = new JSONArray();
        for (Object element : futures) {
            Future future = (ListenableFuture) element;
            try {
                // get blocks until this future completes, so the call takes as long as the slowest
                // future.
                jsonList.put(future.get());
            } catch (InterruptedException | ExecutionException e) {
                continue;
            }
        }
        if (jsonList.length() != 0) {
            return new JsonSignal(jsonList.toString());
        }
        return null;
    }
}
