package com.calbelor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.calbelor.core.R
import com.calbelor.ui.view.appbar.AppBar
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID

/**
 * A fragment of [getLayoutId] driven by the presenter from [createPresenter]: the presenter is
 * made once, attached to this fragment (its view [V]) each time the view is created and detached
 * when the view is destroyed. A subclass may hand over a snapshot [S] ([takeSnapshot]) that a
 * recreated instance gets back in [restoreStateFromSnapshot] while the process lives.
 */
abstract class BaseMvpFragment<V : MvpView, P : BasePresenter<V>, S> : LifecycleActivityFragment() {

    private val destroyDisposables = CompositeDisposable()

    private var presenter: P? = null

    private var restoredSnapshot = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P

    open fun takeSnapshot(): S? = null

    /** The layout's app bar (id appBar) and its shadow (id appBarShadow), where it has them. */
    val appBar: AppBar? get() = view?.findViewById(R.id.appBar)

    val appBarShadow: View? get() = view?.findViewById(R.id.appBarShadow)

    open fun restoreStateFromSnapshot(snapshot: S) {}

    /** The snapshot this instance was recreated with, if any. */
    var snapshot: S? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(SNAPSHOT_KEY)?.let { snapshots.remove(it) }?.let {
            @Suppress("UNCHECKED_CAST")
            snapshot = it as S
            restoreStateFromSnapshot(it)
            restoredSnapshot = true
        }
    }

    /** Whether this instance got its snapshot back in [restoreStateFromSnapshot] (a recreated screen). */
    fun hasInitialSnapshot(): Boolean = restoredSnapshot

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter ?: createPresenter().also { presenter = it }
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
        if (hasSupportActionBar()) {
            view.findViewById<Toolbar>(R.id.appBar)?.setNavigationOnClickListener { onNavigationIconClicked() }
        }
    }

    /** Whether the layout's app bar (id appBar) acts as this screen's bar: its navigation icon calls [onNavigationIconClicked]. */
    open fun hasSupportActionBar(): Boolean = false

    /** The app bar's navigation icon: back. */
    open fun onNavigationIconClicked(): Unit? = activity?.onBackPressed()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        takeSnapshot()?.let { snapshot ->
            val key = UUID.randomUUID().toString()
            snapshots[key] = snapshot
            outState.putString(SNAPSHOT_KEY, key)
        }
    }

    override fun onDestroyView() {
        presenter?.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroyDisposables.clear()
        super.onDestroy()
    }

    /** Disposes this subscription when the fragment is destroyed. */
    fun Disposable.keepUntilDestroy() {
        destroyDisposables.add(this)
    }

    @JvmName("keepDisposableUntilDestroy")
    fun keepUntilDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    private companion object {
        const val SNAPSHOT_KEY = "calbelor_mvp_snapshot"
        val snapshots = HashMap<String, Any?>()
    }
}
