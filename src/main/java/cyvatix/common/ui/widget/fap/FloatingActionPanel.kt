package cyvatix.common.ui.widget.fap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.calbelor.core.R

/**
 * A floating row of the actions of a menu resource (attribute `fapMenu`): each item shows its
 * title and icon; a tap goes to the listener of [setOnItemSelected] while the panel is enabled.
 * Changes of the [menu]'s items show after [setEnabled].
 */
class FloatingActionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val menu: Menu = PopupMenu(context, this).menu

    private var onItemSelected: ((MenuItem) -> Boolean)? = null

    init {
        orientation = HORIZONTAL
        val styled = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionPanel)
        val menuRes = styled.getResourceId(R.styleable.FloatingActionPanel_fapMenu, 0)
        styled.recycle()
        if (menuRes != 0) PopupMenu(context, this).menuInflater.inflate(menuRes, menu)
        showItems()
    }

    fun setOnItemSelected(listener: (MenuItem) -> Boolean) {
        onItemSelected = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        showItems()
    }

    private fun showItems() {
        removeAllViews()
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            addView(TextView(context).apply {
                id = item.itemId
                text = item.title
                gravity = Gravity.CENTER
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
                isEnabled = this@FloatingActionPanel.isEnabled
                setOnClickListener { if (this@FloatingActionPanel.isEnabled) onItemSelected?.invoke(item) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
        }
    }
}
