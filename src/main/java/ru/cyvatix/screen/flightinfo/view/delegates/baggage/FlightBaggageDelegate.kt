/*
 * Renders the baggage-details row of a flight info list through a RecyclerView adapter delegate
 * whose ViewHolder is also the FlightBaggageView for its own presenter. On bind, the holder
 * attaches itself to the presenter and passes it the item's baggageInfo; the presenter then drives
 * the show* methods that fill the row. On recycle, the holder detaches. Several show* methods
 * write the same views (baggageInfoGroup, baggageWarning, the subtitles), so whichever call comes
 * last decides what is visible.
 */
package ru.cyvatix.screen.flightinfo.view.delegates.baggage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.util.getThemeAttribute
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_flight_info_baggage_details.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.di.FlightBaggageComponent
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem

/**
 * The component is handed to every ViewHolder this delegate creates, and each holder pulls its own
 * presenter from it.
 */
class FlightBaggageDelegate(
    private val component: FlightBaggageComponent
) : AbsListItemAdapterDelegate<FlightInfoViewItem.FlightBaggageDetails, FlightInfoViewItem, FlightBaggageDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the inflated row to the parent
        // itself.
        return ViewHolder(
            containerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_flight_info_baggage_details, parent, false),
            component
        )
    }

    /**
     * Only the item's type is checked, so every FlightBaggageDetails item in the list is handled
     * here, whatever its position.
     */
    override fun isForViewType(
        item: FlightInfoViewItem,
        items: MutableList<FlightInfoViewItem>,
        position: Int
    ): Boolean = item is FlightInfoViewItem.FlightBaggageDetails

    override fun onBindViewHolder(
        item: FlightInfoViewItem.FlightBaggageDetails,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * The safe cast makes holders of other types a no-op. A holder of this type detaches from its
     * presenter, so a recycled row stops taking updates meant for its previous item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.unBind()
    }

    class ViewHolder(
        override val containerView: View,
        private val component: FlightBaggageComponent
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer, FlightBaggageView {

        /**
         * Obtained once when the holder is built and reused on every bind, so the presenter's
         * lifetime follows the holder, not the item.
         */
        private val presenter : FlightBaggagePresenter = component.getPresenter()

        /**
         * Icon tints are kept as colour resource ids and turned into ColorStateLists when applied.
         * Text colours are resolved once from the current theme when the holder is built.
         */
        private val includedIconColor = R.color.green_500
        private val noIncludedIconColor = R.color.flight_info_disabled_element
        private val includedTextColor = itemView.context.theme.getThemeAttribute(android.R.attr.textColorPrimary)
        private val noIncludedTextColor = itemView.context.theme.getThemeAttribute(android.R.attr.textColorTertiary)

        fun bind(item: FlightInfoViewItem.FlightBaggageDetails) {
            // Attaching must come before bindFullBaggageInfo, so the presenter has this holder to
            // call back while it processes the info.
            presenter.attachView(this)
            presenter.bindFullBaggageInfo(item.baggageInfo)
        }

        fun unBind() = presenter.detachView()

        /**
         * Only hides the group and shows the warning. The passenger subtitle and icon states set
         * by earlier calls are left as they were.
         */
        override fun showEmptyBaggage() {
            containerView.baggageInfoGroup.visibility = View.GONE
            containerView.baggageWarning.visibility = View.VISIBLE
        }

        override fun showBaggageInfo() {
            containerView.baggageInfoGroup.visibility = View.VISIBLE
        }

        /**
         * The count is passed as the format argument of a plain string, not a plural, so the
         * wording does not change with the number.
         */
        override fun showPassengersCount(passengersCount: Int) {
            containerView.passengersSubTitle.visibility = View.VISIBLE
            containerView.passengersSubTitle.text =
                itemView.getString(R.string.flight_info_all_passengers_baggage_subtitle,passengersCount)
        }

        override fun showHandBagsCount(bagsCount: Int) {
            containerView.handbagsPlacesText.text = itemView.getQuantityString(
                R.plurals.baggage_count,
                bagsCount,
                bagsCount
            )
            containerView.handbagsTitle.setTextColor(includedTextColor)
            containerView.handbagsPlacesText.setTextColor(includedTextColor)
        }

        /**
         * The subtitle is built from optional parts and hidden when nothing was added. For
         * example, weight 0 with an empty array gives "" and the view becomes GONE, while weight
         * 10 with [40, 30, 20] gives the weight text followed by the side-dimensions text.
         */
        override fun showHandBagsWeight(weight: Int, dimensions: IntArray) {
            val subtitle = StringBuilder()
            if (weight > 0)
                subtitle.append(itemView.getString(R.string.handbag_weight, weight))
            if (dimensions.isNotEmpty())
                subtitle.append(getBagsDimensions(dimensions))
            containerView.handbagsSubtitle.text = subtitle.toString()
            containerView.handbagsSubtitle.visibility =
                if (containerView.handbagsSubtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        /**
         * Only the icon and its tint are set here. Count text and text colours come from
         * showHandBagsCount.
         */
        override fun showHandBagsIcon() {
            containerView.handbagsIcon.setImageResource(R.drawable.ic_handbag_fill_included)
            containerView.handbagsIcon.backgroundTintList =
                ContextCompat.getColorStateList(itemView.context, includedIconColor)
        }

        /**
         * Puts the hand-bag block into its "not included" look and also resets the shared row
         * state: the group is shown, and the subtitle and warning are hidden.
         */
        override fun showNoHandBags() {
            containerView.handbagsPlacesText.text = itemView.getString(R.string.flight_info_handbags_no_included)
            containerView.handbagsIcon.setImageResource(R.drawable.ic_handbag_fill_no_included)
            containerView.handbagsIcon.backgroundTintList =
                ContextCompat.getColorStateList(itemView.context, noIncludedIconColor)
            containerView.handbagsTitle.setTextColor(noIncludedTextColor)
            containerView.handbagsPlacesText.setTextColor(noIncludedTextColor)
            containerView.baggageInfoGroup.visibility = View.VISIBLE
            containerView.handbagsSubtitle.visibility = View.GONE
            containerView.baggageWarning.visibility = View.GONE
        }

        /**
         * An unknown hand-bag allowance is shown as one included hand bag, quantity 1 in the
         * handbags_count plural, with the included icon and colours.
         */
        override fun showHandBagsUnknown() {
            containerView.handbagsPlacesText.text = itemView.getQuantityString(
                R.plurals.handbags_count,
                1,
                1
            )
            showHandBagsIcon()
            containerView.handbagsTitle.setTextColor(includedTextColor)
            containerView.handbagsPlacesText.setTextColor(includedTextColor)
            containerView.baggageInfoGroup.visibility = View.VISIBLE
            containerView.handbagsSubtitle.visibility = View.GONE
            containerView.baggageWarning.visibility = View.GONE
        }

        /**
         * Shows the warning.
         */
        override fun showBaggageWarning() {
            containerView.baggageWarning.visibility = View.VISIBLE
        }

        /**
         * Unlike the hand-bag count, the baggage count here uses the same baggage_count plural,
         * with bagsCount as both the plural selector and the format argument.
         */
        override fun showBaggageBagsCount(bagsCount: Int) {
            containerView.baggagePlacesText.text = itemView.getQuantityString(
                R.plurals.baggage_count,
                bagsCount,
                bagsCount
            )
            containerView.baggageTitle.setTextColor(includedTextColor)
            containerView.baggagePlacesText.setTextColor(includedTextColor)
        }

        /**
         * Unlike showHandBagsWeight, a space is put before the weight text. A subtitle that ends
         * up as only that space still counts as blank and is hidden.
         */
        override fun showBaggageBagsWeight(weight: Int, dimensions: IntArray) {
            val subtitle = StringBuilder()
            if (weight > 0)
                subtitle.append(" ")
                    .append(itemView.getString(R.string.baggage_weight, weight))
            if (dimensions.isNotEmpty())
                subtitle.append(getBagsDimensions(dimensions))
            containerView.baggageSubtitle.text = subtitle.toString()
            containerView.baggageSubtitle.visibility =
                if (containerView.baggageSubtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        override fun showBaggageBagsIcon() {
            containerView.baggageIcon.setImageResource(R.drawable.ic_baggage_fill_included)
            containerView.baggageIcon.backgroundTintList =
                ContextCompat.getColorStateList(itemView.context, includedIconColor)
        }

        /**
         * Mirrors showNoHandBags for checked baggage, including the reset of the shared group and
         * warning visibility.
         */
        override fun showNoBaggage() {
            containerView.baggagePlacesText.text = itemView.getString(R.string.flight_info_baggage_no_included)
            containerView.baggageIcon.setImageResource(R.drawable.ic_baggage_fill_no_included)
            containerView.baggageIcon.backgroundTintList =
                ContextCompat.getColorStateList(itemView.context, noIncludedIconColor)
            containerView.baggageTitle.setTextColor(noIncludedTextColor)
            containerView.baggagePlacesText.setTextColor(noIncludedTextColor)
            containerView.baggageInfoGroup.visibility = View.VISIBLE
            containerView.baggageSubtitle.visibility = View.GONE
            containerView.baggageWarning.visibility = View.GONE
        }

        /**
         * Uses the "not included" tint and text colours like showNoBaggage, but with its own icon
         * and text, and it leaves the warning visible instead of hiding it.
         */
        override fun showBaggageUnknown() {
            itemView.baggagePlacesText.text = itemView.resources.getString(R.string.flight_info_baggage_unknown)
            itemView.baggageIcon.setImageResource(R.drawable.ic_baggage_fill_unknown)
            itemView.baggageIcon.backgroundTintList =
                ContextCompat.getColorStateList(itemView.context, noIncludedIconColor)
            containerView.baggageTitle.setTextColor(noIncludedTextColor)
            itemView.baggagePlacesText.setTextColor(noIncludedTextColor)
            itemView.baggageInfoGroup.visibility = View.VISIBLE
            itemView.baggageSubtitle.visibility = View.GONE
            itemView.baggageWarning.visibility = View.VISIBLE
        }

        // A single value is the sum of the sides, three values are the separate sides
        fun getBagsDimensions(bagsDimensions: IntArray?): String? =
            when (bagsDimensions?.size) {
                // With one value, e.g. [115], that single number fills the sum format.
                1 -> itemView.resources.getString(
                        R.string.baggage_dimensions_sum,
                        bagsDimensions.first())
                // With three values, e.g. [55, 40, 20], joinTo builds "55x40x20" into a new
                // StringBuilder, which becomes the format argument. A null array or any other size
                // returns null.
                3 -> itemView.resources.getString(
                        R.string.baggage_dimensions_side,
                        bagsDimensions.joinTo(StringBuilder(), "x"))
                else -> null
            }
    }
}
