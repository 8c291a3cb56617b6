/*
 * Date row holding departure and return date views: it inflates its layout, wires their clicks to
 * a listener, and updateView pushes date strings into them along with spoken descriptions. The
 * listener must be assigned before any click, because each click handler reads it when the click
 * happens.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cyvatix.common.date.legacy.DateUtils
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchDateView

class SearchDateViewContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.search_date_view,
            this,
            true
        ) as SearchDateViewContainer

        setUpCallbacks()
    }

    private fun setUpCallbacks() {
        // The handlers read listener at click time, not at wiring time, so assigning it after init
        // is enough.
        findViewById<SimpleSearchDateView>(R.id.departureDateView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onDepartureClicked()
            }
        })
        findViewById<SimpleSearchDateView>(R.id.returnDateView).onRemoveReturnClicked {
            listener.onRemoveReturnClicked()
        }
        findViewById<SimpleSearchDateView>(R.id.returnDateView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onReturnClicked()
            }
        })
    }

    fun updateView(departDate: String, returnDate: String, returnEnabled: Boolean) {
        findViewById<SimpleSearchDateView>(R.id.departureDateView).updateView(departDate)
        findViewById<SimpleSearchDateView>(R.id.departureDateView).contentDescription =
            resources.getString(R.string.tb_departure_date, getReadableDate(departDate))
        findViewById<SimpleSearchDateView>(R.id.returnDateView).updateView(returnDate, returnEnabled)
        // When return is disabled the description says not selected instead of formatting
        // returnDate, so an unused return string is never parsed.
        val returnDateCapitalized =
            if (returnEnabled) {
                getReadableDate(returnDate)
            } else {
                resources.getString(R.string.tb_not_selected)
            }
        findViewById<SimpleSearchDateView>(R.id.returnDateView).contentDescription =
            resources.getString(R.string.tb_return_date, returnDateCapitalized)
    }

    /**
     * Reformats a yyyy-MM-dd string into day number, full month name and weekday name for the
     * screen reader text.
     */
    fun getReadableDate(dateString: String): String {
        return DateUtils.convertDateFromTo(dateString, "yyyy-MM-dd", "dd MMMM, EEEE")
    }

    interface ReturnSearchViewCallback {
        fun onDepartureClicked()
        fun onRemoveReturnClicked()
        fun onReturnClicked()
    }

    /**
     * Must be set by the owner before the first click; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ReturnSearchViewCallback
}
