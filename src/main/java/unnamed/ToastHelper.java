/*
 * Builds a toast with an inflated layout, a nine-patch frame tinted with the normal color, and the
 * text style from the static settings. When keepPreviousToast is false, each new toast cancels the
 * one last recorded and replaces it in currentToast; when it is true, currentToast is left
 * unchanged. The toast is returned without being shown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvetor.videoslideshow.R;

@SuppressLint("InflateParams")
public class ToastHelper {
  public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
  /**
   * Starts as the condensed face and can be reassigned; every later toast made here reads it.
   */
  public static Typeface typeface = condensedTypeface;
  public static int textSize = 16;
  public static boolean enableIcon = true;
  public static boolean keepPreviousToast = true;
  public static Toast currentToast = null;

  public static Toast makeCustomToast(Context context, CharSequence message) {
    int normalColor = Preconditions.getColor(context, R.color.normalColor);
    int textColor = Preconditions.getColor(context, R.color.defaultTextColor);
    // The empty text is only a placeholder; the toast's view is replaced by the inflated layout
    // below.
    Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View layout = inflater.inflate(R.layout.toast_layout, null);
    ImageView icon = (ImageView) layout.findViewById(ViewIds.toast_icon);
    TextView text = (TextView) layout.findViewById(ViewIds.toast_text);
    NinePatchDrawable frame = (NinePatchDrawable) Preconditions.getDrawable(context, R.drawable.toast_frame);
    Preconditions.tintIcon(frame, normalColor);
    Preconditions.setBackground(layout, frame);
    // The icon takes no space regardless of enableIcon.
    icon.setVisibility(View.GONE);
    text.setText(message);
    text.setTextColor(textColor);
    text.setTypeface(typeface);
    // In scaled pixels, so textSize follows the user's font scale.
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
    toast.setView(layout);
    if (!keepPreviousToast) {
      Toast previous = currentToast;
      if (previous != null) {
        previous.cancel();
      }

      // Only recorded when keepPreviousToast is false, so toasts made while it is true are never
      // cancelled here.
      currentToast = toast;
    }

    return toast;
  }
}
