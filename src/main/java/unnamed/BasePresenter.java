/*
 * Keeps one view reference, which attach sets and detach clears. Every getter returns that same
 * reference, or null while detached.
 */
package unnamed;

/**
 * A screen's presenter. The fragment base creates it, attaches the screen as its view while the
 * screen's views exist, and detaches it after.
 */
public class BasePresenter {
    private Object view;

    public void attach(Object view) {
        this.view = view;
    }

    /**
     * Another name for attach, with the same effect.
     */
    public void attachView(Object view) {
        attach(view);
    }

    /**
     * After this every getter returns null, so callers must check the view before using it.
     */
    public void detach() {
        view = null;
    }

    public Object getView() {
        return view;
    }

    public Object getAttachedView() {
        return view;
    }

    public Object getMvpView() {
        return view;
    }

    /** Stops the presenter's work; nothing by default. */
    public void release() {
    }
}
