package cyvatix.common.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/** The app's toolbar: a title and a navigation button that shows back or close. */
class AsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    init {
        setNavigationMode(NAVIGATION_MODE_BACK)
    }

    var toolbarTitle: CharSequence?
        get() = title
        @JvmName("assignToolbarTitle")
        set(value) {
            title = value
        }

    fun setToolbarTitle(title: CharSequence?) {
        toolbarTitle = title
    }

    fun setToolbarTitle(@StringRes titleRes: Int) {
        toolbarTitle = context.getString(titleRes)
    }

    /** [NAVIGATION_MODE_BACK] shows the back arrow, [NAVIGATION_MODE_CLOSE] the close cross. */
    fun setNavigationMode(mode: Int) {
        setNavigationIcon(
            if (mode == NAVIGATION_MODE_CLOSE) android.R.drawable.ic_menu_close_clear_cancel else androidx.appcompat.R.drawable.abc_ic_ab_back_material
        )
    }

    companion object {
        const val NAVIGATION_MODE_BACK = 1
        const val NAVIGATION_MODE_CLOSE = 2
    }
}
