package cyvatix.common.ui.widget.iconizedbutton

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton

/**
 * A button with an icon before its text. The icon sits at the start edge, [setIconMargin] away
 * from the edge and from the text.
 */
class IconizedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun setIconResource(@DrawableRes iconRes: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    fun setIconMargin(margin: Int) {
        setPaddingRelative(margin, paddingTop, paddingEnd, paddingBottom)
        compoundDrawablePadding = margin
    }
}
