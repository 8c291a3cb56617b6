package com.calbelor.ui.utils.kotlin

import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.calbelor.ui.R
import com.calbelor.ui.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.globalLayouts
import com.jakewharton.rxbinding3.view.touches
import com.ixdelia.utils.rx.AppRxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

val View.isRtl: Boolean
    get() = context.resources.getBoolean(R.bool.is_rtl)

// Lets through at most one click per 300 ms.
fun View.singleClicks(): Observable<Unit> {
    // The window runs on the UI scheduler, so a double tap 100 ms after the first is dropped, but
    // one at 350 ms passes.
    return clicks().throttleFirst(300, TimeUnit.MILLISECONDS, AppRxSchedulers.ui())
}

// Lets through at most one touch event per 300 ms.
fun View.singleTouches(): Observable<MotionEvent> {
    return touches().throttleFirst(300, TimeUnit.MILLISECONDS, AppRxSchedulers.ui())
}

// Completes after the first global layout pass of the view.
fun View.afterMeasured(): Completable {
    // Takes only the first layout pass, after which the listener is disposed, so later relayouts
    // are not reported.
    return globalLayouts().firstOrError().ignoreElement()
}

fun View.addBottomPadding(padding: Int) {
    ViewUtils.addBottomPadding(this, padding)
}

/**
 * Throws ClassCastException if the layout params are not MarginLayoutParams.
 */
val View.bottomMargin: Int
    get() = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

val View.verticalMargins: Int
    get() {
        val margins = layoutParams as ViewGroup.MarginLayoutParams
        return margins.topMargin + margins.bottomMargin
    }

val View.horizontalMargins: Int
    get() {
        val margins = layoutParams as ViewGroup.MarginLayoutParams
        // Uses start and end rather than left and right, so the sum stays correct in right-to-left
        // layouts.
        return margins.marginStart + margins.marginEnd
    }

fun Drawable.setTintCompat(@ColorInt tint: Int) {
    // Tints this drawable itself (API 21+ tints in place), so the drawable that is shown gets it.
    DrawableCompat.setTint(this, tint)
}

fun Menu.setTintCompat(@ColorInt tint: Int) {
    for (i in 0 until size()) {
        // Throws if any menu item has no icon.
        getItem(i).icon.setTintCompat(tint)
    }
}

fun RecyclerView.snapToPosition(position: Int, snapHelper: SnapHelper) {
    // A jump first, since a smooth scroll over a long distance would be slow; the snap step then
    // only corrects the last few pixels.
    scrollToPosition(position)
    // Once laid out, smoothly adjust so the item lands on the snap position.
    post {
        // If the item is still not laid out after the post, no snap correction is made.
        layoutManager?.findViewByPosition(position)?.let { view ->
            val snapDistance = snapHelper.calculateDistanceToFinalSnap(checkNotNull(layoutManager), view)
            // A zero distance means the item is already snapped, so the needless scroll is
            // skipped.
            if (snapDistance != null && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
                smoothScrollBy(snapDistance[0], snapDistance[1])
            }
        }
    }
}
