/*
 * The cast is unchecked, so a presenter of another type fails only where the result is used as P.
 */
package unnamed

/**
 * The fragment base for screens that use their presenter's own type.
 */
abstract class PresenterFragment<P : BasePresenter> : BaseFragment() {
    @Suppress("UNCHECKED_CAST")
    override val presenter: P?
        get() = super.presenter as P?
}
