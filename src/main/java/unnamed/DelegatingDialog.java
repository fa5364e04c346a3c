/*
 * Dialog that passes content, title, menu and lifecycle calls to a lazily created
 * DialogDelegateImpl, which holds the sub-decor views. The constructor resolves a default theme,
 * creates the delegate, and calls its onCreate and installDecor. Key events go through
 * KeyEventDispatcher using keyCallback, which falls back to plain Dialog dispatch via
 * superDispatchKeyEvent. Several overrides cast getDelegate() to DialogDelegateImpl, so any other
 * DialogDelegate placed in the public field makes them throw ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.KeyEventDispatcher;

public class DelegatingDialog extends Dialog implements AppCompatCallback {
    public DialogDelegate delegate;
    /**
     * Sends KeyEventDispatcher back to Dialog's own dispatch. Calling this class's
     * dispatchKeyEvent here instead would recurse.
     */
    public final KeyEventDispatcher.Component keyCallback = new KeyEventDispatcher.Component() {
        @Override
        public boolean superDispatchKeyEvent(KeyEvent event) {
            return DelegatingDialog.this.superDispatchKeyEvent(event);
        }
    };

    public DelegatingDialog(Context context, int theme) {
        // The theme must be known before the Dialog constructor runs, which is why it comes from a
        // static helper.
        super(context, resolveThemeId(context, theme));
        DialogDelegate dialogDelegate = getDelegate();
        // The delegate is created and set up during construction, before Dialog.onCreate is ever
        // called.
        dialogDelegate.onCreate(null);
        dialogDelegate.installDecor();
    }

    // A theme id of 0 falls back to the dialogTheme attribute of the context's theme.
    private static int resolveThemeId(Context context, int theme) {
        // new DelegatingDialog(ctx, 0) uses whatever resource the context theme maps dialogTheme
        // to. If that attribute is unset, resourceId keeps the TypedValue default of 0.
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            return typedValue.resourceId;
        }
        return theme;
    }

    /**
     * No custom action mode is supplied. The start and finish notifications below do nothing.
     */
    @Override
    public ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public void onSupportActionModeFinished(ActionMode actionModeCompat) {
    }

    @Override
    public void onSupportActionModeStarted(ActionMode actionModeCompat) {

    }

    /**
     * Built on first use from the dialog's context and window; later calls return the same
     * instance.
     */
    public DialogDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = new DialogDelegateImpl(getContext(), getWindow(), this);
        }
        return this.delegate;
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        DialogDelegateImpl dialogDelegateImpl = (DialogDelegateImpl) getDelegate();
        // ensureSubDecor runs before the content frame is looked up. Once the view is added, the
        // window callback is told the content changed.
        dialogDelegateImpl.ensureSubDecor();
        ((ViewGroup) dialogDelegateImpl.subDecor.findViewById(android.R.id.content)).addView(view, params);
        dialogDelegateImpl.windowCallback.onContentChanged();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        // Passes the decor view and this dialog to the dispatcher. keyCallback supplies the
        // default dialog dispatch.
        return KeyEventDispatcher.dispatchKeyEvent(this.keyCallback, decorView, this, keyEvent);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        DialogDelegateImpl dialogDelegateImpl = (DialogDelegateImpl) getDelegate();
        // After the sub-decor is ensured, ids are looked up in the delegate's content view rather
        // than the window.
        dialogDelegateImpl.ensureSubDecor();
        return (T) dialogDelegateImpl.contentView.findViewById(id);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // installViewFactory runs before super.onCreate. After it, the delegate receives the
        // saved-state bundle.
        getDelegate().installViewFactory();
        super.onCreate(bundle);
        getDelegate().onCreate(bundle);
    }

    @Override
    public void onStop() {
        // After the base stop, the delegate is marked stopped. The action bar's show/hide
        // animation is turned off if an action bar exists, and a registered stop listener is told.
        super.onStop();
        DialogDelegateImpl dialogDelegateImpl = (DialogDelegateImpl) getDelegate();
        dialogDelegateImpl.onStopped();
        ActionBar actionBar = dialogDelegateImpl.actionBar;
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
        }
        DialogDelegateImpl.OnStopListener onStopListener = dialogDelegateImpl.stopListener;
        if (onStopListener != null) {
            onStopListener.onStop();
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        getDelegate().setContentView(layoutResId);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // The title is set on the window through super and on the delegate. The int overload below
        // resolves the string first, so the delegate always gets text.
        super.setTitle(charSequence);
        getDelegate().setTitle(charSequence);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentView(view, layoutParams);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        getDelegate().setTitle(getContext().getString(titleId));
    }

    /**
     * Exposes Dialog's default key dispatch to keyCallback.
     */
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
}
