/*
 * Lays out a horizontal row of toggle buttons from a list of ToggleItemModel, each made and bound
 * by the first delegate whose isFor accepts the model. setItems keeps the child views when the
 * sequence of model classes is unchanged and only rebinds them; otherwise it rebuilds them first.
 * A tap emits the tapped view's tag, which bind sets to the model id, on the stream from
 * toggles().
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A row of toggles, one a [ToggleItemModel], made by the first of [createDelegates] that takes
 * the model; a tap reports the toggle's id through [toggles] (the model set next shows the
 * outcome).
 */
open class ToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val toggleClicks = PublishRelay.create<String>()
    /**
     * Built on first use, after construction, so a subclass's createDelegates override runs with
     * its own fields ready; it is not synchronized, so setItems must stay on one thread.
     */
    private val delegates by lazy(LazyThreadSafetyMode.NONE) { createDelegates() }
    private var items: List<ToggleItemModel> = emptyList()

    init {
        orientation = HORIZONTAL
    }

    open fun createDelegates(): List<ToggleItemDelegate<out ToggleItemModel, *>> =
        listOf(TextToggleItemDelegate(), StarRatingToggleItemDelegate())

    fun setItems(items: List<ToggleItemModel>) {
        // An equal class sequence means equal count and kinds. For example, two TextItems replaced
        // by two TextItems with new texts keep their views, while [TextItem, TextItem] to
        // [TextItem, StarRatingItem] rebuilds.
        if (items.map { it.javaClass } != this.items.map { it.javaClass }) {
            removeAllViews()
            items.forEach { model ->
                val view = delegateOf(model).create(this)
                view.setOnClickListener { toggleClicks.accept(it.tag as String) }
                addView(view, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        this.items = items
        // Here the child count equals items.size, so each index has a view; the tag is set before
        // any tap can read it.
        items.forEachIndexed { index, model ->
            val view = getChildAt(index) as CompoundButton
            view.tag = model.id
            delegateOf(model).bindAny(view, model)
        }
    }

    fun toggles(): Observable<String> = toggleClicks.hide()

    /**
     * Throws NoSuchElementException when no delegate accepts the model.
     */
    private fun delegateOf(model: ToggleItemModel): ToggleItemDelegate<out ToggleItemModel, *> =
        delegates.first { it.isFor(model) }
}
