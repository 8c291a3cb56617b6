/*
 * A checkable list row for one multi-choice option that writes its checked state back into the
 * model and reports each click. bindTo stores the model and mirrors its text and checked flag, and
 * both lateinit fields must be set before the first click reaches the subscriber. The click
 * subscription lives only between attach and detach, so the row can be recycled without
 * subscriptions piling up.
 */
package com.calbelor.ui.screen.filters.widget.multichoice.item

import android.content.Context
import android.util.AttributeSet
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.CheckableTextView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class MultiChoiceItemView(
    context: Context,
    attrs: AttributeSet?
) : CheckableTextView(context, attrs),
    ItemView<MultiChoiceFilterModel.Item>,
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    private lateinit var model: MultiChoiceFilterModel.Item
    lateinit var viewActions: PublishRelay<OnItemClick>

    override fun bindTo(model: MultiChoiceFilterModel.Item) {
        this.model = model
        text = model.text
        isChecked = model.checked
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        singleClicks()
            .subscribeBy(
                onNext = {
                    model.checked = isChecked
                    viewActions.accept(OnItemClick(model))
                },
                onError = { Timber.w(it) }
            )
            .keepUntilDestroy()
    }

    override fun onDetachedFromWindow() {
        // Clearing the disposables before detaching ends the click subscription, so the next
        // attach starts exactly one new one.
        resetCompositeDisposable()
        super.onDetachedFromWindow()
    }

    data class OnItemClick(val model: MultiChoiceFilterModel.Item)
}
