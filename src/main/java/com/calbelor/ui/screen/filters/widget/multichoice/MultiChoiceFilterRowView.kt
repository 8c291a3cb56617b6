package com.calbelor.ui.screen.filters.widget.multichoice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A multi-choice row of the filters screen, driven by the presenter from [createPresenter] (made
 * once, attached while the row is attached to its window).
 */
abstract class MultiChoiceFilterRowView(context: Context, attrs: AttributeSet) :
    MultiChoiceFilterView(context, attrs), MultiChoiceFilterContract.View {

    private val clicks = PublishRelay.create<Unit>()
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }

    abstract fun createPresenter(): MultiChoiceFilterPresenter

    override fun onClick() = clicks.accept(Unit)

    override fun clicks(): Observable<Unit> = clicks

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    companion object {
        /** The row of [layoutId] (its root a [MultiChoiceFilterRowView]), given what it needs by [setUp]. */
        fun <V : MultiChoiceFilterRowView> create(parent: ViewGroup, layoutId: Int, setUp: V.() -> Unit): V {
            @Suppress("UNCHECKED_CAST")
            return (LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as V).apply(setUp)
        }
    }
}
