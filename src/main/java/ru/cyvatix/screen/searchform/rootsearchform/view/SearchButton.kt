/*
 * Compound search button that inflates its own layout into itself, applies a shadow background and
 * sets an accessibility description.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.cyvatix.base.R

class SearchButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.search_button_layout,
            this,
            true
        ) as SearchButton

        setBackgroundResource(R.drawable.search_button_shadow)

        makeContentDescription()
    }

    /**
     * Inserts the button label string into a format string from resources; being public, it can be
     * called again to rebuild the description.
     */
    fun makeContentDescription() {
        resources.also {
            contentDescription =
                it.getString(R.string.tb_button_format, it.getString(R.string.search_btn_text))
        }
    }
}
