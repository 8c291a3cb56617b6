/*
 * A compact row that renders one flight segment of a ticket: duration, departure and arrival
 * codes, times, and a layover line with its title. setData fills every text view from a
 * SegmentViewState. The layover helpers build coloured spannables, where warning colours come from
 * each layover's WarningState values through hasAnyWarning and appendColoredText.
 */
package cyvatix.flights.search.results.ticket

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cyvatix.common.date.DurationFormatter
import cyvatix.common.date.legacy.DateUtils
import cyvatix.flights.search.results.ticket.model.SegmentViewState
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem.WarningState

import kotlinx.android.synthetic.main.view_segment.view.*

@SuppressLint("SetTextI18n")
internal class ResultTicketSegmentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    // The three colours are resolved once at construction and reused for every span built by this
    // view.
    private val colorPrimary = ContextCompat.getColor(context, R.color.segment_text_primary)
    private val colorSecondary = ContextCompat.getColor(context, R.color.segment_text_secondary)
    private val colorWarning = ContextCompat.getColor(context, R.color.segment_text_warning)

    init {
        // Inflating with this view as root attaches the layout's children directly, so the
        // synthetic view references used below resolve against it.
        inflate(context, R.layout.view_segment, this)
    }

    fun setData(segment: SegmentViewState) {
        tvSegmentDuration.text = DurationFormatter.getRoundedDurationString(
            resources,
            segment.durationInMin
        )
        tvSegmentIatas.text = resources.getString(
            R.string.results_item_iatas,
            segment.departureIata,
            segment.arrivalIata
        )
        tvSegmentTime.text = getTimeString(
            segment.departureTime,
            segment.arrivalTime
        )
        // The layover text and its title both come from the same list, so an empty list gives the
        // direct label and the no-stopovers title together.
        tvSegmentStopOvers.text = getLayoversString(segment.layovers)
        tvSegmentStopOversTitle.text = getLayoversTitle(segment.layovers.size)
    }

    fun getTimeString(departureTime: Long, arrivalTime: Long): String {
        val timeFormatPattern = DateUtils.getDefaultTimeFormat(context)
        // Both timestamps use the device's default time pattern, so only times of day are shown,
        // not dates.
        val depDate = DateUtils.convertMillisToDate(departureTime, timeFormatPattern)
        val arrDate = DateUtils.convertMillisToDate(arrivalTime, timeFormatPattern)

        return resources.getString(R.string.results_item_dates, depDate, arrDate)
    }

    // Zero gets its own string instead of the plural resource, and any other count is passed
    // twice: once to pick the plural form and once as its format argument.
    fun getLayoversTitle(layovers: Int): CharSequence = when (layovers) {
        0 -> resources.getString(R.string.results_label_no_stop_overs)
        else -> resources.getQuantityString(R.plurals.results_label_stop_overs_num, layovers, layovers)
    }

    fun getLayoversString(layovers: List<SegmentViewState.LayoverViewItem>): CharSequence = when {
        layovers.isEmpty() -> resources.getString(R.string.results_direct)
        layovers.size == 1 -> getSingleLayoverString(layovers.single())
        else -> getMultipleLayoversString(layovers)
    }

    fun getSingleLayoverString(layover: SegmentViewState.LayoverViewItem): CharSequence {
        val durationString = DurationFormatter.getRoundedDurationString(
            resources,
            layover.durationInMin
        )

        // The code and the duration are coloured independently. Only HIGH_IMPORTANCE turns either
        // one to the warning colour, and the code otherwise uses the primary colour while the
        // duration uses the secondary one.
        val iataColor = if (layover.iataWarningState == LayoverViewItem.WarningState.HIGH_IMPORTANCE) {
            colorWarning
        } else {
            colorPrimary
        }

        val durationColor = if (layover.durationWarningState == LayoverViewItem.WarningState.HIGH_IMPORTANCE) {
            colorWarning
        } else {
            colorSecondary
        }

        return SpannableStringBuilder()
            .appendColoredText(layover.iata, iataColor)
            .append(" ")
            .appendColoredText(durationString, durationColor)
    }

    // Shows the first two layovers and an ellipsis for the rest
    fun getMultipleLayoversString(layovers: List<SegmentViewState.LayoverViewItem>): CharSequence =
        SpannableStringBuilder().apply {
            layovers
                .take(2)
                .forEachIndexed { index, layover: SegmentViewState.LayoverViewItem ->
                    val color = if (layover.hasAnyWarning(WarningState.HIGH_IMPORTANCE)) {
                        colorWarning
                    } else {
                        colorPrimary
                    }

                    appendColoredText(layover.iata, color)

                    // A separator follows each shown item except the last layover overall. With
                    // three layovers this gives "A, B, …", and with exactly two it gives "A, B".
                    if (index < layovers.size - 1) {
                        append(", ")
                    }
                }
            if (layovers.size > 2) {
                val layoversToHide = layovers.drop(2)

                // The ellipsis turns to the warning colour if any hidden layover carries a
                // high-importance warning, so a warning is never lost by truncation.
                val color = if (layoversToHide.any { it.hasAnyWarning(WarningState.HIGH_IMPORTANCE) }) {
                    colorWarning
                } else {
                    colorPrimary
                }

                appendColoredText("…", color)
            }
        }

    fun SpannableStringBuilder.appendColoredText(text: String, textColor: Int): SpannableStringBuilder = apply {
        append(text)
        // The span starts at length minus the appended text's length, so it covers only the text
        // just added. EXCLUSIVE_EXCLUSIVE keeps later appends from inheriting the colour.
        setSpan(
            ForegroundColorSpan(textColor),
            length - text.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Enum comparison follows declaration order, so any state declared at or after importance
    // counts as a warning for either the code or the duration.
    fun LayoverViewItem.hasAnyWarning(importance: WarningState): Boolean =
        iataWarningState >= importance || durationWarningState >= importance
}
