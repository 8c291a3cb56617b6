package cyvatix.common.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar on top of a screen holding its [AsToolbar]; lifted while the content under it is scrolled. */
class AppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
