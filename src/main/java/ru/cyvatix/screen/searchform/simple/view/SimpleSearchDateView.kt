/*
 * Shows one search date, outbound or return, as formatted day and weekday text beside a calendar
 * icon. The constructor reads the type attribute, inflates the layout, then applies the type. That
 * order matters because setUpType looks up inflated children and reads type. The remove button
 * passes taps to a callback, which onRemoveReturnClicked must have set before any tap.
 */
package ru.cyvatix.screen.searchform.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cyvatix.common.date.legacy.DateUtils
import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.PrioritizedTextBuilder

class SimpleSearchDateView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var type: Int = 0

    /**
     * Reading this before onRemoveReturnClicked assigns it throws
     * UninitializedPropertyAccessException, so a tap on the remove button would crash.
     */
    lateinit var removeReturnListener: () -> Unit

    val prioritizedTextBuilder = PrioritizedTextBuilder.createDefault(context.theme)

    init {
        getCustomAttributes(attrs)
        LayoutInflater.from(context).inflate(R.layout.simple_search_date_view, this, true)
        setUpType()

        findViewById<ImageButton>(R.id.btnRemoveReturn).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                removeReturnDate()
            }

        })
    }

    fun removeReturnDate() {
        removeReturnListener.invoke()
    }

    fun updateView(date: String) {
        findViewById<TextView>(R.id.tvDate).text = formatDate(date)
    }

    fun updateView(date: String, returnEnabled: Boolean) {
        // When return is disabled, the date argument is ignored and the disabled text is shown
        // with the remove button hidden.
        if (returnEnabled) {
            findViewById<ImageButton>(R.id.btnRemoveReturn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDate).text = formatDate(date)
        } else {
            findViewById<ImageButton>(R.id.btnRemoveReturn).visibility = View.GONE
            findViewById<TextView>(R.id.tvDate).text = resources.getString(R.string.return_disabled_text)
        }
    }

    fun onRemoveReturnClicked(removeReturnListener: () -> Unit) {
        this.removeReturnListener = removeReturnListener
    }

    fun getCustomAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleSearchDateView)
        // A missing attribute yields 0, which is DIRECT, so the view falls back to the outbound
        // style.
        type = typedArray.getInt(R.styleable.SimpleSearchDateView_simple_search_type, 0)
        typedArray.recycle()
    }

    fun setUpType() {
        // Any other value keeps the layout's default icon; RETURN leaves the remove button's
        // visibility as inflated.
        when (type) {
            DIRECT -> {
                findViewById<ImageView>(R.id.ivCalendarType).setImageResource(R.drawable.ic_direct_calendar)
                findViewById<ImageButton>(R.id.btnRemoveReturn).visibility = View.GONE
            }
            RETURN -> findViewById<ImageView>(R.id.ivCalendarType).setImageResource(R.drawable.ic_return_calendar)
        }
    }

    fun formatDate(date: String): CharSequence {
        // The date must be in yyyy-MM-dd form; the day-month text and the weekday name go to the
        // prioritized text builder as two separate pieces.
        val formattedDate = DateUtils.convertDateFromToWithoutDot(date, "yyyy-MM-dd", "d MMMM")
        val dayOfWeek = DateUtils.convertDateFromTo(date, "yyyy-MM-dd", "EEEE")
        return prioritizedTextBuilder.getPrioritizedText(formattedDate, dayOfWeek)
    }

    companion object {
        const val DIRECT = 0
        const val RETURN = 1
    }
}
