/*
 * Abstract host for views, giving one interface for adding views, with or without layout params.
 * It also covers start and stop callbacks, restoring state from a Bundle, and setting progress and
 * title.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHost {
    public abstract void addView(View view);

    public abstract void addViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract boolean hasFeature(int i);

    public abstract boolean isActive();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void restoreState(Bundle bundle);

    public abstract void setProgress(int i);

    public abstract void setTitle(CharSequence charSequence);
}
