/*
 * Reads the cookie entry from a config map and, when it is present and non-empty, sets it on the
 * WebView cookie manager for the fixed ad-serving host.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

public final class CookieHeaderListener implements ConfigListener {
    public final Context context;

    public CookieHeaderListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onConfig(Map<String, String> map) {
        String str = map.get("cookie");
        if (!TextUtils.isEmpty(str)) {
            CookieManager cookieManager = AppGlobals.instance.webViewUtils.getCookieManager(this.context);
            // When no cookie manager is available, the cookie is dropped without any error.
            if (cookieManager != null) {
                cookieManager.setCookie("googleads.g.doubleclick.net", str);
            }
        }
    }
}
