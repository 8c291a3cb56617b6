/*
 * Renders one hotel as a card in the wide list layout, filling photo, badges, price block, dates,
 * title, debug panel and filter overlay from a HotelListItemViewModel in bindTo. The create
 * factory inflates the card and sets its action relay. Click subscriptions are made on attach and
 * cleared on detach, and they push actions carrying the most recently bound model into that relay.
 * The price block takes one of five paths chosen by room availability, and the offer path then
 * picks discount, special offer or default styling. A recycled card keeps no stale price state,
 * because each path sets visibility, text, color and start drawable of the shared price views
 * itself.
 */
package com.calbelor.ui.view.hotel.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import cyvatix.common.date.short
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.PriceGroupView
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.badge.BadgeView
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewPayload
import com.calbelor.ui.view.hotel.R
import com.calbelor.ui.view.image.HotelPhotoView
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.option.mealOptionModel
import com.calbelor.ui.view.option.priceOptionModel
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay

import io.denison.typedvalue.common.BoolValue

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import timber.log.Timber

/**
 * List card whose bind state lives in the lateinit model, and whose click subscriptions live in
 * the delegated composite disposable for one attach cycle at a time.
 */
class HotelListItemWideView(context: Context, attrs: AttributeSet) :
    HotelListItemDelegate.HotelListCardView(context, attrs),
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Colors are resolved once at construction and reused on every bind; the two sold-out colors
     * come from the same resource.
     */
    private val priceColorDefault: Int = getColor(R.color.text_primary)
    private val priceDetailsColorDefault: Int = getColor(R.color.gray_797A7C)
    private val priceColorSpecialOffer: Int = getColor(R.color.red_B3D0021A)
    private val priceColorDiscount: Int = getColor(R.color.blue_00A6F4)
    private val soldOutColorDefault = getColor(R.color.hl_hotel_sold_out_text)
    private val soldOutDetailsColorDefault = getColor(R.color.hl_hotel_sold_out_text)

    /**
     * Both formatters are fetched from CoreSearchComponent during construction, so that component
     * must be available before this layout is inflated.
     */
    private val priceFormatter: PriceFormatter = CoreSearchComponent.get().priceFormatter()
    private val currencySignFormatter: CurrencySignFormatter = CoreSearchComponent.get().currencySignFormatter()

    /**
     * Read with get() on each bind, so toggling the developer preference shows or hides the debug
     * panel on the next rebind without recreating the view.
     */
    private val showHotelListItemDebugViewPref: BoolValue =
        CoreDeveloperComponent.get().developerPreferences().showHotelListItemDebugView

    /**
     * Assigned at the start of bindTo; the click lambdas read it when the click fires, so a click
     * before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var model: HotelListItemViewModel
    /**
     * Set by create before the view is returned; the click lambdas read it only when a click is
     * delivered.
     */
    lateinit var uiActions: PublishRelay<Any>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscriptions are created on every attach and disposed on detach, so a recycled card
        // that is attached again gets exactly one subscriber per click source.
        singleClicks()
            .map { 0 }
            .subscribe(
                {
                    uiActions.accept(HotelListItemViewAction.Clicked(model, it))
                },
                Timber::w
            )
            .keepUntilDestroy()
        // The favourite icon has its own click stream, so tapping it emits LikeClicked.
        findViewById<ImageView>(R.id.favoriteIcon).singleClicks()
            .subscribe(
                {
                    uiActions.accept(HotelListItemViewAction.LikeClicked(model))
                },
                Timber::w
            )
            .keepUntilDestroy()
    }

    /**
     * Resetting the composite disposes the click subscriptions; without it each re-attach would
     * add another subscriber and one tap would emit several actions.
     */
    override fun onDetachedFromWindow() {
        resetCompositeDisposable()
        super.onDetachedFromWindow()
    }

    override fun bindTo(model: HotelListItemViewModel, payloads: List<*>) {
        this.model = model
        // Only the first payload is considered, and only if it is a HotelListItemViewPayload;
        // otherwise selection is false and the photo position falls back to 0.
        val payload = payloads.firstOrNull() as? HotelListItemViewPayload
        // Selection highlighting is applied only on tablets, even when the payload marks the item
        // selected.
        isSelected = AndroidUtils.isTablet(context) && payload?.isSelected == true
        findViewById<ImageView>(R.id.favoriteIcon).apply {
            visibility = if (model.isFavoriteAvailable) View.VISIBLE else View.GONE
            isSelected = model.isFavorite
        }
        bindPhotos(model, payload?.photoPosition ?: 0)
        bindBadges(model)
        bindPrice(model)
        bindDates(model)
        bindTitle(model)
        bindDebugInfo(model)

        // The filter overlay's three views share one flag, so they are always shown or hidden
        // together.
        findViewById<View>(R.id.invalidFiltersBackground).isVisible = model.isFiltered
        findViewById<ImageView>(R.id.invalidFiltersIcon).isVisible = model.isFiltered
        findViewById<TextView>(R.id.invalidFiltersTextView).isVisible = model.isFiltered
    }

    /**
     * photoPosition indexes photoIds directly, so it must lie within the list whenever the list is
     * non-empty; with no photos the placeholder is shown and photoPosition is not used.
     */
    private fun bindPhotos(model: HotelListItemViewModel, photoPosition: Int) {
        val hotelPhotoIds = model.hotel.hotel.photoIds
        findViewById<ImageView>(R.id.noPhotoView).isVisible = hotelPhotoIds.isEmpty()
        findViewById<HotelPhotoView>(R.id.photoView).isVisible = hotelPhotoIds.isNotEmpty()
        if (hotelPhotoIds.isNotEmpty()) {
            findViewById<HotelPhotoView>(R.id.photoView).bindTo(hotelPhotoIds[photoPosition])
        }
    }

    /**
     * Returns the result of bindCity, or null when the hotel is not in an external city; bindTo
     * ignores the value.
     */
    private fun bindBadges(model: HotelListItemViewModel): Unit? {
        val hotel = model.hotel.hotel
        findViewById<BadgeFlexboxLayout>(R.id.badgesLayout).bindTo(
            BadgeLayoutViewModel(
                badges = model.hotel.searchCardBadges.map { BadgeLayoutViewModel.HotelBadge(it.label, it.color) },
                rating = hotel.rating,
                discount = model.hotel.minPriceOffer?.takeIf { it.hasValidDiscount }?.discount?.changePercentage
                    ?: 0,
                distanceBadge = model.distanceTarget?.let {
                    // A null distance becomes 0, and toInt truncates, so a distance of 1.9 gives
                    // proximity 1.
                    BadgeLayoutViewModel.DistanceBadge(
                        target = it,
                        distUnits = model.unitSystem,
                        proximity = it.distanceTo(hotel)?.toInt() ?: 0,
                        cityId = hotel.city.id
                    )
                },
                stars = hotel.stars,
                propertyType = hotel
                    .takeIf { it.stars == 0 && it.extendedPropertyType != PropertyType.Extended.OTHER }
                    ?.extendedPropertyType
                    ?.propertyName(resources),
                ratingReviewsCount = model.hotel.hotel.ratingReviewsCount,
                showReviewsCount = model.showReviewsCountBadge
            )
        )
        // Visibility is always updated so a recycled card hides the badge, but bindCity is called
        // only when the badge is shown.
        return findViewById<BadgeView>(R.id.cityNameBadgeView).apply {
            isVisible = model.isExternalCityHotel
        }.takeIf { model.isExternalCityHotel }?.bindCity(hotel.city.name)
    }

    private fun bindPrice(model: HotelListItemViewModel) {
        // An exhaustive when over the five availability states; LOADING and UNKNOWN share a binder
        // and differ only in the progress bar and the details text.
        when (model.hotel.roomsAvailability) {
            RoomsAvailability.HAS_ROOMS -> bindOffers(model)
            RoomsAvailability.SOLD_OUT -> bindSoldOut()
            RoomsAvailability.NO_ROOMS -> bindNoOffers()
            RoomsAvailability.LOADING -> bindPriceUnknown(model, true)
            RoomsAvailability.UNKNOWN -> bindPriceUnknown(model, false)
        }
    }

    /**
     * Handles both loading and unknown availability, showing either a cached minimum price or a
     * price-group indicator.
     */
    private fun bindPriceUnknown(model: HotelListItemViewModel, isLoading: Boolean) {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = isLoading
        findViewById<TextView>(R.id.price).apply {
            // Exactly one of price and priceGroup is visible. INVISIBLE keeps the price's space in
            // the layout while the price group is shown.
            visibility = if (model.hotel.offers.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = model.hotel.offers.isEmpty()
        // A formatted price needs both a minimum offer and search params; if either is null the
        // text is "-".
        findViewById<TextView>(R.id.price).text =
            model.hotel.minPriceOffer?.let { offer ->
                model.searchParams?.let { searchParams ->
                    priceFormatter.format(
                        price = offer.price.priceValue(
                            totalPricePerNight = model.totalPricePerNight,
                            numNights = searchParams.calendarData.nightsCount
                        ),
                        currency = searchParams.additionalData.currency
                    )
                }
            } ?: "-"
        findViewById<PriceGroupView>(R.id.priceGroup).bindTo(
            priceGroup = model.hotel.hotel.priceGroup ?: 0,
            currencySign = currencySignFormatter.getSign(model.searchParams?.additionalData?.currency ?: model.currency)
        )
        findViewById<OptionView>(R.id.optionPrice).isVisible = false
        findViewById<OptionView>(R.id.optionMeal).isVisible = false
        // Loading with a known minimum offer gives the live-search message, loading without one
        // gives the plain searching message, and not loading gives the unknown-price message.
        findViewById<TextView>(R.id.priceDetails).text = when {
            isLoading && model.hotel.minPriceOffer != null ->
                getString(R.string.hl_hotel_prices_searching_live)
            isLoading ->
                getString(R.string.hl_hotel_prices_searching)
            else -> getString(R.string.hl_hotel_prices_unknown)
        }
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceDetailsColorDefault)
    }

    /**
     * Uses the sold-out colors for both lines and removes any flash icon left over from a
     * special-offer bind.
     */
    private fun bindSoldOut() {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = false
        findViewById<TextView>(R.id.price).isVisible = true
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = false
        findViewById<OptionView>(R.id.optionPrice).isVisible = false
        findViewById<OptionView>(R.id.optionMeal).isVisible = false
        findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_sold_out)
        findViewById<TextView>(R.id.price).setTextColor(soldOutColorDefault)
        findViewById<TextView>(R.id.price)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_hotel_price_sold_out_description_wide)
        findViewById<TextView>(R.id.priceDetails).setTextColor(soldOutDetailsColorDefault)
    }

    /**
     * Uses the default price color for the details line too, unlike the default-price path, which
     * uses the details color.
     */
    private fun bindNoOffers() {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = false
        findViewById<TextView>(R.id.price).isVisible = true
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = false
        findViewById<OptionView>(R.id.optionPrice).isVisible = false
        findViewById<OptionView>(R.id.optionMeal).isVisible = false
        findViewById<TextView>(R.id.price).text = getString(R.string.hl_hotel_price_no_rooms)
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.price).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_on_these_dates_wide)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDefault)
    }

    /**
     * Used when rooms are available; hides progress and price group and shows both option rows
     * only if a minimum offer exists.
     */
    private fun bindOffers(model: HotelListItemViewModel) {
        findViewById<MaterialProgressBar>(R.id.priceProgress).isVisible = false
        findViewById<TextView>(R.id.price).isVisible = true
        findViewById<PriceGroupView>(R.id.priceGroup).isVisible = false
        findViewById<OptionView>(R.id.optionPrice).isVisible = model.hotel.minPriceOffer != null
        findViewById<OptionView>(R.id.optionMeal).isVisible = model.hotel.minPriceOffer != null
        val offer = model.hotel.minPriceOffer
        // checkNotNull throws IllegalStateException if HAS_ROOMS arrives with null search params.
        val searchParams = checkNotNull(model.searchParams)
        val priceText = offer?.let {
            priceFormatter.format(
                price = it.price.priceValue(
                    totalPricePerNight = model.totalPricePerNight,
                    numNights = searchParams.calendarData.nightsCount
                ),
                currency = searchParams.additionalData.currency
            )
        } ?: "-"
        // A valid discount takes precedence over a special offer, so an offer with both is styled
        // as a discount.
        when {
            offer?.hasValidDiscount == true -> {
                // checkNotNull throws IllegalStateException if the discount is null even though
                // hasValidDiscount was true.
                val discount = checkNotNull(offer.discount)

                bindDiscountPrice(
                    priceText,
                    searchParams.additionalData.currency,
                    discount,
                    model.totalPricePerNight,
                    searchParams.calendarData.nightsCount
                )
            }
            offer?.hasSpecialOffer == true -> bindSpecialOfferPrice(priceText)
            else -> bindDefaultPrice(priceText, model.totalPricePerNight, searchParams.calendarData.nightsCount)
        }
        // The meal option also receives the full offer list.
        model.hotel.minPriceOffer?.let { minAvailableOffer ->
            findViewById<OptionView>(R.id.optionPrice).bindTo(minAvailableOffer.options.priceOptionModel(resources))
            findViewById<OptionView>(R.id.optionMeal).bindTo(
                minAvailableOffer.options.mealOptionModel(resources, model.hotel.offers)
            )
        }
    }

    /**
     * The debug panel is shown only when the developer preference is on and the card is not from
     * favourites; bind runs only when it is shown.
     */
    private fun bindDebugInfo(model: HotelListItemViewModel) {
        val showDebugInfo = showHotelListItemDebugViewPref.get() && !model.fromFavorites
        findViewById<HotelListItemDebugView>(R.id.debugView).apply {
            isVisible = showDebugInfo
        }.takeIf { showDebugInfo }?.bind(model)
    }

    private fun bindDiscountPrice(
        priceText: String,
        currency: String,
        discount: SearchResultResponse.Discount,
        totalPricePerNight: Boolean,
        numNights: Int
    ) {
        // The old price goes through the same per-night conversion as the current price, so both
        // figures use the same unit.
        val oldPrice = discount.oldPrice.priceValue(
            totalPricePerNight = totalPricePerNight,
            numNights = numNights
        )
        val discountPriceText = priceFormatter.format(
            price = oldPrice,
            currency = currency
        )
        val numNightsString = numNightsText(totalPricePerNight, numNights)
        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        // The strikethrough covers only the old price: if discountPriceText has 4 characters, the
        // span covers 0 to 4 and the space and nights text stay unstruck.
        findViewById<TextView>(R.id.priceDetails).text = SpannableString(
            "$discountPriceText $numNightsString"
        ).apply { setSpan(StrikethroughSpan(), 0, discountPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        findViewById<TextView>(R.id.price).setTextColor(priceColorDiscount)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorDiscount)
    }

    /**
     * Adds the flash icon at the start of the price and colors both lines with the special-offer
     * color.
     */
    private fun bindSpecialOfferPrice(priceText: String) {
        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.hl_ic_flash_large, 0, 0, 0)
        // The string resource takes one format argument, and an empty string is passed for it.
        findViewById<TextView>(R.id.priceDetails).text = getString(R.string.hl_special_offer, "")
        findViewById<TextView>(R.id.price).setTextColor(priceColorSpecialOffer)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceColorSpecialOffer)
    }

    private fun bindDefaultPrice(
        priceText: String,
        totalPricePerNight: Boolean,
        numNights: Int
    ) {
        findViewById<TextView>(R.id.price).text = priceText
        findViewById<TextView>(R.id.price)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        findViewById<TextView>(R.id.priceDetails).text = numNightsText(totalPricePerNight, numNights)
        findViewById<TextView>(R.id.price).setTextColor(priceColorDefault)
        findViewById<TextView>(R.id.priceDetails).setTextColor(priceDetailsColorDefault)
    }

    /**
     * Per-night mode yields a fixed per-night label; otherwise the plural form is chosen by
     * numNights, and numNights is also the format argument, e.g. 3 selects the plural form for 3.
     */
    private fun numNightsText(totalPricePerNight: Boolean, numNights: Int): String =
        if (totalPricePerNight) getString(R.string.hl_per_night)
        else getQuantityString(R.plurals.hl_for_nights, numNights, numNights)

    /**
     * Dates are shown only for favourites that carry search params; the safe calls mean nothing
     * happens if the layout has no datesTextView.
     */
    private fun bindDates(model: HotelListItemViewModel) {
        if (model.fromFavorites && model.searchParams != null) {
            // searchParams is a property, so it cannot be smart-cast after the null check; the !!
            // calls rely on that check above.
            findViewById<TextView>(R.id.datesTextView)?.text = getString(
                R.string.hl_short_dates,
                model.searchParams!!.calendarData.checkIn.short(),
                model.searchParams!!.calendarData.checkOut.short()
            )
            findViewById<TextView>(R.id.datesTextView)?.isVisible = true
        } else
            findViewById<TextView>(R.id.datesTextView)?.isVisible = false
    }

    private fun bindTitle(model: HotelListItemViewModel) {
        findViewById<TextView>(R.id.name).text = model.hotel.hotel.name
    }

    /**
     * In per-night mode a total is divided by the night count, e.g. 300.0 over 3 nights gives
     * 100.0. Otherwise the value is returned unchanged. Dividing a Double by zero yields Infinity
     * (or NaN for 0.0) rather than throwing.
     */
    private fun Double.priceValue(totalPricePerNight: Boolean, numNights: Int): Double =
        if (totalPricePerNight) this / numNights else this

    companion object {
        /**
         * Inflates the wide layout without attaching it to the parent, casts the root to this
         * class, and sets uiActions before the view is returned, so it is in place before attach.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelListItemWideView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_view_hotel_list_item_wide, parent, false) as HotelListItemWideView).apply {
                this.uiActions = uiActions
            }
        }
    }
}
