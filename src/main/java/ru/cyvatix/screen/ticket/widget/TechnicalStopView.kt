package ru.cyvatix.screen.ticket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import ru.cyvatix.base.R

/**
 * One technical stop of a flight: the airport's code and name.
 */
class TechnicalStopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setData(iata: String, airportName: String?) {
        text = context.getString(R.string.ticket_segment_technical_stop, listOfNotNull(airportName, iata).joinToString(" "))
    }

    object Factory {
        /** Inflated for [parent] but not added to it. */
        fun create(parent: ViewGroup): TechnicalStopView =
            LayoutInflater.from(parent.context).inflate(R.layout.view_technical_stop, parent, false) as TechnicalStopView
    }
}
