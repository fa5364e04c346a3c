package unnamed;

import android.content.Context;

public final class ShowToastAction extends BaseLambda implements Action0 {

    public final ToastHost host;

    public ShowToastAction(ToastHost toastHost) {
        super(0);
        this.host = toastHost;
    }

    @Override
    public Object invoke() {
        String str = String.valueOf(VideoFileHelper.INSTANCE.getDataFolder());
        Context context = this.host.owner.fragment.getContext();
        if (context != null) {
            ToastHelper.makeCustomToast(context, str).show();
        }
        return UnitObject.INSTANCE;
    }
}
