package cyvatix.common.mvp.presenter

import cyvatix.common.mvp.MvpView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * A presenter that drives one attached view at a time: what it subscribes with
 * [subscribeUntilDetach] is disposed when the view detaches.
 */
open class BasePresenter<V : MvpView> {

    private val detachDisposables = CompositeDisposable()

    /** The attached view; read only while one is attached. */
    lateinit var view: V
        private set

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        detachDisposables.clear()
    }

    fun <T> subscribeUntilDetach(observable: Observable<T>, success: (T) -> Unit, error: (Throwable) -> Unit) {
        detachDisposables.add(observable.subscribe(success, error))
    }

    fun <T> subscribeUntilDetach(single: Single<T>, success: (T) -> Unit, error: (Throwable) -> Unit) {
        detachDisposables.add(single.subscribe(success, error))
    }

    fun subscribeUntilDetach(completable: Completable, success: () -> Unit, error: (Throwable) -> Unit) {
        detachDisposables.add(completable.subscribe(success, error))
    }

    @JvmName("subscribeObservableUntilDetach")
    fun <T> Observable<T>.subscribeUntilDetach(success: (T) -> Unit, error: (Throwable) -> Unit = {}) {
        subscribeUntilDetach(this, success, error)
    }
}
