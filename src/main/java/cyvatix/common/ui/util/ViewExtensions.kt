package cyvatix.common.ui.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment

/** Sets a [MonkeySafeClickListener] that runs [action], so rapid repeated taps act once. */
fun View.onSafeClick(action: (View) -> Unit) {
    setOnClickListener(object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) = action(v)
    })
}

@ColorInt
fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

fun View.getDrawable(@DrawableRes id: Int): Drawable =
    checkNotNull(AppCompatResources.getDrawable(context, id)) { "No drawable for resource $id" }

fun View.getString(@StringRes id: Int, vararg formatArgs: Any?): String =
    resources.getString(id, *formatArgs)

fun View.getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
    resources.getQuantityString(id, quantity, *formatArgs)

/** The dimension in whole pixels, as [android.content.res.Resources.getDimensionPixelSize]. */
fun View.getSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

/** The colour that the theme attribute [attr] resolves to in this view's context. */
@ColorInt
fun View.getThemeColor(@AttrRes attr: Int): Int = context.theme.getThemeAttribute(attr)

fun View.dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

inline fun View.enableIf(predicate: () -> Boolean) {
    isEnabled = predicate()
}

/**
 * Drops the focus held anywhere in this view's window (for example by an EditText in the same
 * list): this view takes the focus for a moment and then clears it, so the focus does not move on
 * to another view and scroll it into sight. The view's own focusability is restored.
 */
fun View.clearFocusHack() {
    val wasFocusable = isFocusable
    val wasFocusableInTouchMode = isFocusableInTouchMode
    isFocusableInTouchMode = true
    requestFocus()
    isFocusable = wasFocusable
    isFocusableInTouchMode = wasFocusableInTouchMode
    clearFocus()
}

/**
 * The fragment manager for this view: the child fragment manager of the fragment the view
 * belongs to, else the activity's one; null when the view is in neither.
 */
fun View.extractFragmentManager(): FragmentManager? {
    val fragment = runCatching { findFragment<Fragment>() }.getOrNull()
    if (fragment != null) return fragment.childFragmentManager
    var currentContext: Context? = context
    while (currentContext is ContextWrapper) {
        if (currentContext is FragmentActivity) return currentContext.supportFragmentManager
        currentContext = currentContext.baseContext
    }
    return null
}

/** Shows the drawable [id] tinted with [color]; the shared resource drawable is not changed. */
fun ImageView.setTintedImageResource(@DrawableRes id: Int, @ColorInt color: Int) {
    val drawable = DrawableCompat.wrap(getDrawable(id).mutate())
    DrawableCompat.setTint(drawable, color)
    setImageDrawable(drawable)
}
