/*
 * Keeps the tint for a view's background drawable from three sources: a tint list tied to the
 * background resource and looked up through DrawableManager (internalTint), a tint set by callers
 * (backgroundTint), and on some API levels the view's own background tint. loadFromAttributes
 * reads the inflation attributes. Each setter updates its TintInfo and then calls
 * applySupportBackgroundTint, which reapplies one tint to the current background using the view's
 * drawable state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public class BackgroundTintHelper {

  public final View view;

  public final DrawableManager drawableManager;
  /**
   * Resource id of the background, or -1 when none is known, as at construction and after
   * resetBackgroundTint.
   */
  public int backgroundResId;
  public TintInfo backgroundTint;
  public TintInfo internalTint;
  /**
   * Scratch TintInfo reused by applySupportBackgroundTint so no object is allocated per call; it
   * is cleared before each use.
   */
  public TintInfo tmpInfo;

  public BackgroundTintHelper(View view) {
    this.view = view;
    drawableManager = DrawableManager.get();
    backgroundResId = -1;
  }

  public void loadFromAttributes(AttributeSet set, int defStyleAttr) {
    final TintTypedArray arr = TintTypedArray.obtainStyledAttributes(view.getContext(), set, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);

    try {
      if (arr.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
        // The resource id drives the internal tint, so a background with a known tint list is
        // tinted as it is inflated.
        backgroundResId = arr.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
        ColorStateList csl = drawableManager.getTintList(view.getContext(), backgroundResId);

        if (null != csl) {
          setInternalBackgroundTint(csl);
        }
      }

      if (arr.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
        ViewCompat.setBackgroundTintList(view, arr.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
      }

      if (arr.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
        // An unrecognised mode value parses to the null fallback.
        ViewCompat.setBackgroundTintMode(view, DrawableUtils.parseTintMode(arr.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1),
            /*PorterDuffMode=*/null));
      }
    } finally {
      // Recycled in finally so the typed array is released even when a lookup throws.
      arr.recycle();
    }
  }

  public void setBackgroundTintList(ColorStateList tint) {
    if (backgroundTint == null) {
      backgroundTint = new TintInfo();
    }
    backgroundTint.tintList = tint;
    // The flag is set even for a null list, so a caller's null still records a tint that takes
    // precedence over internalTint.
    backgroundTint.hasTintList = true;
    applySupportBackgroundTint();
  }

  public PorterDuff.Mode getBackgroundTintMode() {
    return backgroundTint != null ? backgroundTint.tintMode : null;
  }

  public void resetBackgroundTint() {
    // Only the resource-based tint is dropped; a tint set by callers in backgroundTint is kept.
    backgroundResId = -1;
    setInternalBackgroundTint(null);
    applySupportBackgroundTint();
  }

  public ColorStateList getBackgroundTintList() {
    return backgroundTint != null ? backgroundTint.tintList : null;
  }

  public void setBackgroundResource(int resId) {
    backgroundResId = resId;
    final ColorStateList csl = null != drawableManager
        ? drawableManager.getTintList(view.getContext(), resId)
        : null;
    setInternalBackgroundTint(csl);
    applySupportBackgroundTint();
  }

  public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
    if (backgroundTint == null) {
      backgroundTint = new TintInfo();
    }
    backgroundTint.tintMode = tintMode;
    backgroundTint.hasTintMode = true;
    applySupportBackgroundTint();
  }

  public void applySupportBackgroundTint() {
    final Drawable background = view.getBackground();

    // On API 21, or above it when an internal tint is set, the view's own background tint is applied first
    final boolean hasCompatBackgroundTint = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP
        ? internalTint != null
        : Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
    if (background != null && hasCompatBackgroundTint) {
      if (tmpInfo == null) {
        tmpInfo = new TintInfo();
      }
      final TintInfo info = tmpInfo;
      info.clear();

      final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
      if (tintList != null) {
        info.hasTintList = true;
        info.tintList = tintList;
      }

      final PorterDuff.Mode mode = view.getBackgroundTintMode();
      if (mode != null) {
        info.hasTintMode = true;
        info.tintMode = mode;
      }

      // The view's tint wins only when it has a list or a mode; otherwise control falls through to
      // the helper's own tints.
      if (info.hasTintList || info.hasTintMode) {
        DrawableManager.applyTint(background, info, view.getDrawableState());
        return;
      }
    }

    if (background != null) {
      // A caller's tint takes precedence over the resource tint, even when it holds only a mode.
      if (backgroundTint != null) {
        DrawableManager.applyTint(background, backgroundTint, view.getDrawableState());
      } else if (internalTint != null) {
        DrawableManager.applyTint(background, internalTint, view.getDrawableState());
      }
    }
  }

  public void setInternalBackgroundTint(ColorStateList colorStateList) {
    if (null != colorStateList) {
      if (internalTint == null) {
        internalTint = new TintInfo();
      }
      internalTint.tintList = colorStateList;
      internalTint.hasTintList = true;
    } else {
      // A null list removes the internal tint entirely, so applySupportBackgroundTint no longer
      // treats it as set.
      internalTint = null;
    }

    applySupportBackgroundTint();
  }
}
