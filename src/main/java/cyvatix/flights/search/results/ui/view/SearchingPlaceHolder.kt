/*
 * Vertical, centred column of a title, a message and a "new search" button, all built in code and
 * added in init in that order. setData() fills the two texts, and the click listener set on the
 * button calls the given lambda.
 */
package cyvatix.flights.search.results.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.cyvatix.base.R

/**
 * Ends a search that brought no tickets: a title, a message and the "new search" button.
 */
class SearchingPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply {
        id = R.id.tvPlaceholderTitle
        gravity = Gravity.CENTER
    }
    private val message = TextView(context).apply {
        id = R.id.tvPlaceholderMessage
        gravity = Gravity.CENTER
    }
    private val newSearchButton = Button(context).apply {
        id = R.id.btnNewSearch
        setText(R.string.searching_new_search)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(title)
        addView(message)
        addView(newSearchButton)
    }

    fun setData(title: String?, message: String?) {
        this.title.text = title
        this.message.text = message
        // A null message hides its view. A null title only clears the title's text, and the title
        // stays visible.
        this.message.isVisible = message != null
    }

    fun setOnNewSearchClickListener(listener: () -> Unit) {
        // Each call replaces the button's previous listener, so only the last lambda runs.
        newSearchButton.setOnClickListener { listener() }
    }
}
