/*
 * Small View helpers: listing child views, animating height, switching between an enabled and a
 * disabled look, and showing or observing GoofyDialog through the view's fragment manager.
 */
package ru.cyvatix.utils.extentions

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import cyvatix.common.ui.util.extractFragmentManager

import io.reactivex.Observable

import ru.cyvatix.ui.dialogs.base.GoofyDialog

fun ViewGroup.childViews(): List<View> = if (childCount == 0) {
    emptyList()
} else {
    (0 until childCount).map { getChildAt(it) }
}

/**
 * Read once, when this file is first loaded, from the system resources, so later size or rotation
 * changes do not update these values.
 */
private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
private val screenHeight = Resources.getSystem().displayMetrics.heightPixels

fun getScreenWidth(): Int = screenWidth

fun View.animateHeight(
        toHeight: Int,
        startAnimation: Boolean = true,
        fromHeight: Int = this.layoutParams.height
): Animator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
    addUpdateListener {
        // On each frame the animated value is written into layoutParams and a layout is requested,
        // so the new height takes effect.
        layoutParams.height = this@apply.animatedValue as Int
        requestLayout()
    }
    // With startAnimation false, the caller gets an animator that has not started and can start or
    // combine it later.
    if (startAnimation) {
        start()
    }
}

fun View.disable(disabledAlpha: Float = 0.3f) {
    alpha = disabledAlpha
    isClickable = false
    isFocusable = false
}

fun View.enable() {
    alpha = 1.0f
    isClickable = true
    isFocusable = true
}

fun View.observeGoofyDialogResult(): Observable<GoofyDialog.DialogResult> = GoofyDialog.observeResult()

fun View.showGoofyDialog(
        tag: String,
        title: String,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        data: Parcelable? = null
) {
    // If no fragment manager can be found from this view, no dialog is shown.
    extractFragmentManager()?.let {
        GoofyDialog.build(title, message, positiveText, negativeText, data).show(it, tag)
    }
}
