/*
 * Decides whether a click may navigate and carries out the navigation. This happens either through
 * the attached navigation listener or by pinging each configured report URL with the target
 * substituted in. markClicked sets a flag that isNavigationBlocked combines with canHandleClick,
 * while navigate itself ignores that flag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzanz;

import java.util.Collections;
import java.util.List;

/** Helper class for navigation through click urls. */
public final class ClickUrlHandler {
    public final Context context;

    public boolean clicked;

    public NavigationListener navigationListener;

    public zzanz adData;

    public ClickUrlHandler(Context context, NavigationListener navigationListener) {
        this.context = context;
        this.navigationListener = navigationListener;
        this.adData = null;
        // adData is null at this point, so it always starts as a default with its flag off and no
        // report URLs.
        if (this.adData == null) {
            this.adData = new zzanz(false, Collections.<String>emptyList());
        }
    }

    public final void markClicked() {
        clicked = true;
    }

    /** Whether or not a click can be handled. */
    public final boolean canHandleClick() {
        return (navigationListener != null && ((ClickNavigator) navigationListener).options.handlesClicks)
                || adData.b;
    }

    public final boolean isNavigationBlocked() {
        return !canHandleClick() || clicked;
    }

    public final void navigate(String url) {
        if (!canHandleClick()) {
            return;
        }
        // A null url becomes empty, so both the listener and the placeholder replacement receive a
        // string.
        if (url == null) {
            url = "";
        }
        // When a listener exists it handles the navigation alone, and report URLs are not pinged.
        if (navigationListener != null) {
            ((ClickNavigator) navigationListener).navigate(url, null, 3);
            return;
        }
        if (adData.b && adData.c != null) {
            List<String> reportUrls = adData.c;
            for (String reportUrl : reportUrls) {
                if (!TextUtils.isEmpty(reportUrl)) {
                    // Example: for url "a b" the placeholder {NAVIGATION_URL} becomes the encoded
                    // "a%20b"; empty report URLs are skipped.
                    String parsedReportUrl = reportUrl.replace("{NAVIGATION_URL}", Uri.encode(url));
                    AppGlobals.shared.utils.ping(context, "", parsedReportUrl);
                }
            }
        }
    }
}
