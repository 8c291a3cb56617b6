package cyvatix.hotels.hotelspromo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixdelia.maps.model.LatLng
import ru.cyvatix.base.R

/**
 * Offers a hotels search in the trip's destination city (after a flight was paid for): the city's
 * name and a search button that turns into a progress while the search is prepared. The city's
 * map preview is not drawn (maps rendering is a stand-in here).
 */
class HotelsPromoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val searchButton = Button(context).apply { setText(R.string.hotels_promo_search_action) }
    private val progressView = ProgressBar(context).apply { isVisible = false }

    /** Where the promo's map would be centred. */
    var position: LatLng? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(titleView)
        addView(searchButton)
        addView(progressView)
    }

    fun setUp(position: LatLng, cityName: String) {
        this.position = position
        titleView.text = context.getString(R.string.hotels_promo_title, cityName)
    }

    fun onSearchButtonClick(listener: () -> Unit) {
        searchButton.setOnClickListener { listener() }
    }

    fun showProgress(isLoading: Boolean) {
        progressView.isVisible = isLoading
        searchButton.isVisible = !isLoading
    }
}
