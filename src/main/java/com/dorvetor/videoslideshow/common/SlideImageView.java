/*
 * Draws like a plain ImageView until a mask is set. Non-null rects win over the circle, and the
 * circle counts only while animatedValue is 0 or more.
 */
package com.dorvetor.videoslideshow.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import java.util.List;

/**
 * A slide of the editor's live preview. Once a transition sets its mask, the bitmap is drawn only
 * inside the mask: the rects of the rect, band and fence transitions, or the circle of radius
 * animatedValue, centred, of the circle transition.
 */
public class SlideImageView extends ImageView {
    private List<RectF> rects;
    /**
     * Negative means no circle; when rects is also null, the image is drawn unclipped again.
     */
    private float animatedValue = -1f;
    private final Path mask = new Path();

    public SlideImageView(Context context) {
        super(context);
    }

    public List<RectF> getRects() {
        return rects;
    }

    public void setRects(List<RectF> rects) {
        this.rects = rects;
        invalidate();
    }

    public void setAnimatedValue(float radius) {
        animatedValue = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rects == null && animatedValue < 0) {
            super.onDraw(canvas);
            return;
        }
        // The one Path is reset and rebuilt each frame, and all rects run clockwise, so the clip
        // is their union. Example: a radius of 250 in a 300 × 400 view reaches every corner, so
        // the whole image shows.
        mask.reset();
        if (rects != null) {
            for (RectF rect : rects) {
                mask.addRect(rect, Path.Direction.CW);
            }
        } else {
            mask.addCircle(getWidth() / 2f, getHeight() / 2f, animatedValue, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mask);
        super.onDraw(canvas);
        canvas.restore();
    }
}
