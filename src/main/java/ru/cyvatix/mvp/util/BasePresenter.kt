package ru.cyvatix.mvp.util

import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's presenters. It holds the attached view between [attachView] and [detachView]
 * and the subscriptions made for it in [disposables], which are disposed when the view detaches.
 */
abstract class BasePresenter<V : Any> {

    protected val disposables = CompositeDisposable()

    private var attachedView: V? = null

    /** The attached view; throws when no view is attached. */
    protected val view: V
        get() = attachedView ?: throw IllegalStateException("No view is attached to ${javaClass.simpleName}")

    @get:JvmName("hasAttachedView")
    protected val isViewAttached: Boolean
        get() = attachedView != null

    /** Whether a view is attached now; for the presenter's own views (e.g. a view posting work). */
    fun isViewAttached(): Boolean = attachedView != null

    open fun attachView(view: V) {
        attachedView = view
    }

    open fun detachView() {
        disposables.clear()
        attachedView = null
    }

    /** Called once when the screen is gone for good; work that outlives a view is ended here. */
    open fun destroy() {
    }
}
