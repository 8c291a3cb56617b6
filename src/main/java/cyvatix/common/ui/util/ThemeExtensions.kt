package cyvatix.common.ui.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

/**
 * The colour that the theme attribute [attr] resolves to. An attribute pointing to a colour
 * resource (also a colour state list) gives that resource's default colour.
 */
@ColorInt
fun Resources.Theme.getThemeAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    check(resolveAttribute(attr, typedValue, true)) { "Attribute $attr is not set in the theme" }
    return if (typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        typedValue.data
    } else {
        ResourcesCompat.getColor(resources, typedValue.resourceId, this)
    }
}
