/*
 * Handles a message whose map carries a "height" string by parsing it and storing it as the web
 * view's content height. It requests a layout only when the value changes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewHeightListener implements EventListener
{
    public final AdWebView webView;
    
    public WebViewHeightListener(final AdWebView webView) {
        this.webView = webView;
    }
    
    @Override
    public final void onMessage(final Object o, final Map map) {
        if (map != null) {
            final String s = (String)map.get("height");
            // A null map or a missing or empty height does nothing; a non-numeric value is caught
            // below and logged.
            if (!TextUtils.isEmpty(s)) {
                try {
                    final int height = Integer.parseInt(s);
                    // The check and the write happen as one step under the web view's lock.
                    synchronized (this.webView) {
                        if (this.webView.contentHeight != height) {
                            this.webView.contentHeight = height;
                            this.webView.requestLayout();
                        }
                    }
                }
                catch (Exception ex) {
                    Preconditions.logException("Exception occurred while getting webview content height", ex);
                }
            }
        }
    }
}
