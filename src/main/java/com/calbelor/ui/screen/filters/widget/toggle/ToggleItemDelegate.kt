/*
 * Turns each kind of ToggleItemModel into a ToggleButton. A delegate's create makes the view, and
 * bind writes its label, checked state and enabled state. ToggleGroup reaches bind through bindAny
 * once isFor has matched the model's class. Each subclass sets its label before calling
 * super.bind. The shimmering kind also hooks every view it creates to one shared ValueAnimator
 * that pulses the alpha of views tagged as loading.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ToggleButton
import com.calbelor.core.R

/** Makes and binds the toggles of one kind of [ToggleItemModel]. */
abstract class ToggleItemDelegate<M : ToggleItemModel, V : CompoundButton>(private val modelClass: Class<M>) {

    /**
     * Uses isInstance, so a model of a subclass of modelClass also matches; ToggleGroup takes the
     * first delegate that matches.
     */
    fun isFor(model: ToggleItemModel) = modelClass.isInstance(model)

    abstract fun create(parent: ViewGroup): V

    /** Shows [model]'s text, chosen state and whether it can be tapped. */
    open fun bind(view: V, model: M) {
        view.isChecked = model.checked
        view.isEnabled = model.enabled
    }

    /**
     * The casts are unchecked, so callers must pass a model this delegate's isFor accepted and a
     * view its create made.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun bindAny(view: CompoundButton, model: ToggleItemModel) = bind(view as V, model as M)
}

/** A toggle with a text. */
class TextToggleItemDelegate : ToggleItemDelegate<ToggleItemModel.TextItem, ToggleButton>(ToggleItemModel.TextItem::class.java) {

    override fun create(parent: ViewGroup) = ToggleButton(parent.context)

    override fun bind(view: ToggleButton, model: ToggleItemModel.TextItem) {
        view.text = model.text
        // textOn and textOff repeat the text so the ToggleButton keeps the same label whichever
        // way checked changes.
        view.textOn = model.text
        view.textOff = model.text
        super.bind(view, model)
    }
}

/** A star count's toggle: the count and a star. */
class StarRatingToggleItemDelegate :
    ToggleItemDelegate<ToggleItemModel.StarRatingItem, ToggleButton>(ToggleItemModel.StarRatingItem::class.java) {

    override fun create(parent: ViewGroup) = ToggleButton(parent.context)

    override fun bind(view: ToggleButton, model: ToggleItemModel.StarRatingItem) {
        // For example, rating 4 gives "4★"; the same string serves as the on, off and plain label.
        val text = "${model.rating}\u2605"
        view.text = text
        view.textOn = text
        view.textOff = text
        view.contentDescription = model.id
        super.bind(view, model)
    }
}

/** A toggle with a text over an icon; while its state is LOADING it fades in and out with [valueAnimator]. */
class ShimmerableTextIconToggleItemDelegate(private val valueAnimator: ValueAnimator) :
    ToggleItemDelegate<ToggleItemModel.ShimmerableTextIconItem, ToggleButton>(ToggleItemModel.ShimmerableTextIconItem::class.java) {

    override fun create(parent: ViewGroup) = ToggleButton(parent.context).also { view ->
        valueAnimator.addUpdateListener {
            // Alpha runs from 0.4 at fraction 0 to 0.8 at fraction 1, for example 0.6 halfway;
            // views not tagged as loading keep the alpha bind gave them.
            if (view.getTag(R.id.shimmerLayout) == LOADING) view.alpha = LOADING_ALPHA + LOADING_ALPHA * it.animatedFraction
        }
    }

    override fun bind(view: ToggleButton, model: ToggleItemModel.ShimmerableTextIconItem) {
        view.text = model.text
        view.textOn = model.text
        view.textOff = model.text
        view.setCompoundDrawablesWithIntrinsicBounds(0, model.icon, 0, 0)
        // Clearing the tag to null stops the animator listener from changing this view's alpha.
        view.setTag(R.id.shimmerLayout, if (model.state == ToggleItemModel.ToggleState.LOADING) LOADING else null)
        // DISABLED and LOADING both start at 0.4, since enabled is true only for ENABLED; a
        // LOADING view is then pulsed by the animator.
        view.alpha = if (model.enabled) 1f else LOADING_ALPHA
        super.bind(view, model)
    }

    private companion object {
        const val LOADING = "loading"
        const val LOADING_ALPHA = 0.4f
    }
}
