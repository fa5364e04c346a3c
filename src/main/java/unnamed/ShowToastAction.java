/*
 * Zero-argument action that shows a custom toast with the video data folder's path as text. It
 * reaches the context through the host's owner fragment.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda implements Function0 {

    public final ToastHost host;

    public ShowToastAction(ToastHost toastHost) {
        super(0);
        this.host = toastHost;
    }

    @Override
    public Object invoke() {
        String str = String.valueOf(VideoFileHelper.INSTANCE.getDataFolder());
        Context context = this.host.owner.fragment.getContext();
        // The fragment may have no context, for example when it is not attached; then no toast is
        // shown.
        if (context != null) {
            ToastHelper.makeCustomToast(context, str).show();
        }
        return Unit.INSTANCE;
    }
}
