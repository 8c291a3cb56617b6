package cyvatix.common.mvp

/**
 * A view that a [cyvatix.common.mvp.presenter.BasePresenter] drives while it is attached.
 */
interface MvpView
