package unnamed;

import org.json.JSONObject;

/**
 * Pushes an active view update into the creative's JavaScript layer.
 */
public final class ActiveViewUpdater implements Runnable {

    public final JsEventSender webView;

    public final JSONObject payload;

    public ActiveViewUpdater(JsEventSender webView, JSONObject payload) {
        this.webView = webView;
        this.payload = payload;
    }

    /**
     * Sends the stored payload under the AFMA_updateActiveView event, exactly as given.
     */
    @Override
    public final void run() {
        webView.sendEvent("AFMA_updateActiveView", payload);
    }
}
