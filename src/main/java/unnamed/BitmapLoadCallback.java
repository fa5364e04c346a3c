/*
 * Handles the result of a bitmap load for one ImageAdapter.ViewHolder. A bitmap is shown in the
 * row's img_picture view. A null bitmap is treated as out of memory: the out_of_memory string is
 * shown as a custom toast, and the outer adapter's callback is invoked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dorvetor.videoslideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoadCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final ImageAdapter.ViewHolder vh;

    public BitmapLoadCallback(ImageAdapter.ViewHolder viewHolder) {
        super(1);
        this.vh = viewHolder;
    }

    @Override
    public Unit invoke(Bitmap bmp) {
        // The outer callback runs even when the item view has no context and the toast is skipped.
        if (bmp == null) {
            View itemView = vh.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            String mes = itemView.getContext().getString(R.string.out_of_memory);
            Intrinsics.checkNotNullExpressionValue((Object) mes, "itemView.context.getString(R.string.out_of_memory)");
            View view = vh.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            if (context != null) {
                ToastHelper.makeCustomToast(context, mes).show();
            }
            vh.outer.callback.invoke();
        } else {
            View itemView = vh.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ((ImageView) itemView.findViewById(R.id.img_picture)).setImageBitmap(bmp);
        }
        // The Unit return only satisfies Function1; callers get no success flag.
        return Unit.INSTANCE;
    }
}
