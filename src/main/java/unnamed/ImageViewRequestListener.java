/*
 * A Glide RequestListener that writes a loaded bitmap straight into the held ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageViewRequestListener implements RequestListener<Bitmap> {

    public final ImageView imageView;

    public ImageViewRequestListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        this.imageView.setImageBitmap(bitmap);
        // Returning true tells Glide the result was handled, so the request's own target is not
        // given the bitmap.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its usual failure handling, such as the error
        // placeholder and the target callback.
        return false;
    }
}
