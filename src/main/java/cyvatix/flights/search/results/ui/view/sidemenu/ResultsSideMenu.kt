/*
 * Vertical side menu stacking the tickets-found count, an indeterminate progress bar, the price
 * alert button and the price chart button. setType() sets the progress bar's visibility from the
 * screen type. startProgressBar() and stopProgressBar() can then override it in either direction.
 * Button clicks go to a single OnMenuClickListener.
 */
package cyvatix.flights.search.results.ui.view.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import ru.cyvatix.base.R
import ru.cyvatix.ui.views.SubscribeButtonsStateDelegate

/**
 * The side menu of the searching and results screens on landscape tablets: the tickets found,
 * the search's progress, the price alert and price chart buttons.
 */
class ResultsSideMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Receives both button clicks, so a host implements one object instead of two lambdas.
     */
    interface OnMenuClickListener {
        fun onSubscribeButtonClicked()
        fun onShowPriceChartButtonClicked()
    }

    private val ticketsCount = TextView(context)
    private val progressBar = ProgressBar(context).apply { isIndeterminate = true }
    private val subscribeButton = ImageView(context).apply { setImageResource(R.drawable.ic_searching_subscribe) }
    private val priceChartButton = Button(context).apply { setText(R.string.searching_price_chart) }
    private var type: ResultsMenuType? = null

    init {
        orientation = VERTICAL
        addView(ticketsCount)
        addView(progressBar)
        addView(subscribeButton)
        addView(priceChartButton)
    }

    fun setType(type: ResultsMenuType) {
        this.type = type
        // SEARCHING is the enum's only value, so any call here shows the progress bar.
        progressBar.isVisible = type == ResultsMenuType.SEARCHING
    }

    fun setOnButtonsClickListener(listener: OnMenuClickListener) {
        // Calling this again replaces both click listeners with the new listener's methods.
        subscribeButton.setOnClickListener { listener.onSubscribeButtonClicked() }
        priceChartButton.setOnClickListener { listener.onShowPriceChartButtonClicked() }
    }

    fun setSubscribeButtonState(state: SubscribeButtonState) {
        SubscribeButtonsStateDelegate.setSubscribeButtonsState(state, subscribeButton)
    }

    fun setFoundTicketsCount(count: Int) {
        // count is passed twice: once to pick the plural form for the locale, once as the format
        // argument. So 1 and 5 can read with different word forms.
        ticketsCount.text = resources.getQuantityString(R.plurals.searching_tickets_found, count, count)
    }

    fun startProgressBar() {
        progressBar.isVisible = true
    }

    fun stopProgressBar() {
        progressBar.isVisible = false
    }

    /**
     * Nothing in this class shows the price chart button again once it is hidden.
     */
    fun hidePriceCalendar() {
        priceChartButton.isVisible = false
    }
}
