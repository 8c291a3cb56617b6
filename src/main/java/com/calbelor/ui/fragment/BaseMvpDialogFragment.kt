package com.calbelor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A dialog of [layoutId] driven by the presenter from [createPresenter], as [BaseMvpFragment]: the
 * presenter is made once, attached to this dialog (its view [V]) while the view lives.
 */
abstract class BaseMvpDialogFragment<V : MvpView, P : BasePresenter<V>, S> : AppCompatDialogFragment() {

    private val destroyDisposables = CompositeDisposable()

    private var presenter: P? = null

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun createPresenter(): P

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter ?: createPresenter().also { presenter = it }
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    override fun onDestroyView() {
        presenter?.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroyDisposables.clear()
        super.onDestroy()
    }

    /** Disposes this subscription when the dialog is destroyed. */
    fun Disposable.keepUntilDestroy() {
        destroyDisposables.add(this)
    }
}
