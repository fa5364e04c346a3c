package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dorvetor.videoslideshow.R;

/**
 * Handles a bitmap load result for one picture row.
 */
public final class BitmapLoadCallback extends o34 implements d34 {
    public final PictureAdapter.ViewHolder vh;

    public BitmapLoadCallback(PictureAdapter.ViewHolder viewHolder) {
        super(1);
        this.vh = viewHolder;
    }

    @Override
    public Object a(Object o) {
        Bitmap bmp = (Bitmap) o;
        // A null bitmap shows the out_of_memory message and notifies the adapter's callback.
        if (bmp == null) {
            View itemView = vh.itemView;
            n34.a(itemView, "itemView");
            String mes = itemView.getContext().getString(R.string.out_of_memory);
            n34.a((Object) mes, "itemView.context.getString(R.string.out_of_memory)");
            View view = vh.itemView;
            n34.a(view, "itemView");
            Context context = view.getContext();
            if (context != null) {
                ToastHelper.makeCustomToast(context, mes).show();
            }
            // Runs after the toast step even when no context was available.
            vh.outer.callback.a();
        } else {
            View itemView = vh.itemView;
            n34.a(itemView, "itemView");
            ((ImageView) itemView.findViewById(R.id.img_picture)).setImageBitmap(bmp);
        }
        return s24.a;
    }
}
