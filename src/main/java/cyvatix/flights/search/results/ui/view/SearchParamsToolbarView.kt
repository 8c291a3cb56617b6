/*
 * Toolbar row with the search's params text pinned to the start and the price alert button pinned
 * to the end. Both views are built in code and added in init. setUpSubscribeButton() delegates the
 * button's look for each SubscribeButtonState to SubscribeButtonsStateDelegate.
 */
package cyvatix.flights.search.results.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.ui.views.SubscribeButtonsStateDelegate

/**
 * The search's params line ("Moscow • Saint Petersburg, 5 March") with the price alert button.
 */
class SearchParamsToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The id lets the text view be found and have its state saved like a view inflated from XML.
     */
    private val paramsText = TextView(context).apply { id = R.id.tvSearchParams }

    val btnToolbarSubscribe = ImageView(context).apply {
        setImageResource(R.drawable.ic_searching_subscribe)
    }

    init {
        // Both children are centred vertically. START and END keep them on opposite sides in both
        // left-to-right and right-to-left layouts.
        addView(paramsText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.START))
        addView(btnToolbarSubscribe, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END))
    }

    fun setParamsText(text: String) {
        paramsText.text = text
    }

    fun setUpSubscribeButton(state: SubscribeButtonState) {
        SubscribeButtonsStateDelegate.setSubscribeButtonsState(state, btnToolbarSubscribe)
    }
}
