/*
 * Narrows the base presenter's view getters to V with unchecked casts, so a view of another type
 * fails only where the caller uses it as V.
 */
package unnamed;

/**
 * A presenter whose view has the type V.
 */
public abstract class BaseLoader<V> extends BasePresenter {
    @SuppressWarnings("unchecked")
    @Override
    public V getView() {
        return (V) super.getView();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        return (V) super.getMvpView();
    }
}
