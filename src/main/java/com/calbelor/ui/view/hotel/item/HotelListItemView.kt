/*
 * Renders one hotel card in a search-result list and reports the user's interactions with it as
 * actions on a shared relay. The companion factory inflates the layout and injects the relay and
 * an optional width cap; bindTo then stores the model and fills each region in turn: photos,
 * badges, location, distance, price, dates, title and debug info. The price region branches on
 * room availability, and each branch first resets the same set of price subviews before turning
 * some back on. Listeners are subscribed in onAttachedToWindow and cleared in
 * onDetachedFromWindow. They read the stored model when each event fires, so bindTo must have run
 * before the first event.
 */
package com.calbelor.ui.view.hotel.item

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import cyvatix.common.date.short_
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.util.getString
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterMealOrRefundable
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.ui.utils.kotlin.badgeTitle
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.HotelListItemViewPayload
import com.calbelor.ui.view.hotel.R
import com.calbelor.ui.view.image.HotelPhotoViewAction
import com.calbelor.ui.view.image.ImageListData
import com.calbelor.ui.view.swipeanimation.ScrollingAnimationView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.DistanceFormatter
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.distance.UnitSystem
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_view_hotel_list_item.view.*
import timber.log.Timber

class HotelListItemView(
    context: Context,
    attrs: AttributeSet?
) : HotelListItemDelegate.HotelListCardView(context, attrs), CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Set by every bindTo call; the listeners subscribed on attach read it only when an event
     * fires, so they always report the most recently bound hotel.
     */
    private lateinit var model: HotelListItemViewModel
    /**
     * Assigned only by the companion create, right after inflation, so a view inflated any other
     * way throws on its first emitted action.
     */
    private lateinit var uiActions: PublishRelay<Any>
    private val priceColorDefault = getColor(R.color.gray_303030)
    private val priceColorDiscount = getColor(R.color.blue_2196F3)
    private val priceColorSpecialOffer = getColor(R.color.red_D0021B)
    /**
     * Sold-out and special-offer prices use the same color resource but are kept as separate
     * fields.
     */
    private val priceColorSoldOut = getColor(R.color.red_D0021B)

    /**
     * The label backgrounds are resolved only on first use; bindOffers and bindDiscountPrice swap
     * one of them onto priceLabelBackground depending on which label wins.
     */
    private val priceLabelDiscountBackground by lazy {
        getDrawable(R.drawable.hl_sr_item_label_discount_background)
    }
    private val priceLabelLastRoomsBackground by lazy {
        getDrawable(R.drawable.hl_sr_item_label_last_rooms_background)
    }
    private val priceLabelSpecialOfferBackground by lazy {
        getDrawable(R.drawable.hl_sr_item_label_special_offer_background)
    }

    /**
     * Set in bindTo from the payload and read by startSwipeHintAnimation; hintAnimationRunning
     * prevents a second overlay while one is still playing.
     */
    private var showSwipeHintAnimation = false
    private var hintAnimationRunning = false
    /**
     * Width cap in pixels from create; null or a value not below the offered width leaves
     * measurement unchanged.
     */
    private var maxWidth: Int? = null

    private val priceDrawablePadding: Int = getSize(R.dimen.hl_sr_item_price_drawable_padding)

    private val priceFormatter =
        CoreSearchComponent.get().priceFormatter()
    private val currencySignFormatter =
        CoreSearchComponent.get().currencySignFormatter()
    /**
     * Developer preference read on every bindDebugInfo call, so toggling it takes effect on the
     * next bind.
     */
    private val showHotelListItemDebugViewPref =
        CoreDeveloperComponent.get().developerPreferences().showHotelListItemDebugView

    /**
     * Each attach subscribes a fresh set of listeners and registers them with keepUntilDestroy;
     * onDetachedFromWindow resets that set, so attach and detach must stay paired.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Photo clicks report the photo's index in photoIds, and a tap on the empty-photo
        // placeholder reports index 0. Both produce the same Clicked action. indexOf yields -1 for
        // an id that is not in the list.
        Observable.merge(
            photosViewPager.observePhotoActions()
                .ofType(HotelPhotoViewAction.PhotoClicked::class.java)
                .map { model.hotel.hotel.photoIds.indexOf(it.id) },
            noPhotoContainer.singleClicks().map { 0 }
        )
            .subscribe(
                { uiActions.accept(HotelListItemViewAction.Clicked(model, it)) },
                Timber::w
            ).keepUntilDestroy()

        // Every swipe is reported as PhotoSwiped. Any position other than the first also counts as
        // an interaction; for example, swiping to index 2 emits both actions, while returning to
        // index 0 emits only PhotoSwiped.
        photosViewPager.observePhotoActions()
            .ofType(HotelPhotoViewAction.PhotoViewed::class.java)
            .map { model.hotel.hotel.photoIds.indexOf(it.id) }
            .doOnNext { position -> uiActions.accept(HotelListItemViewAction.PhotoSwiped(model, position)) }
            .filter { it != 0 }
            .subscribe(
                { uiActions.accept(HotelListItemViewAction.InteractionHappened(model, it)) },
                Timber::w
            )
            .keepUntilDestroy()

        // The hint animation is triggered when the second photo (position 1) finishes loading.
        // bindTo only enables the hint when there are at least two photos, so that event is
        // expected in that case.
        photosViewPager.observePhotoActions()
            .ofType(HotelPhotoViewAction.PhotoLoaded::class.java)
            .filter { it.position == 1 }
            .subscribe(
                { startSwipeHintAnimation() },
                Timber::w
            )
            .keepUntilDestroy()

        // The favorite badge is tapped to toggle the like; it is only visible when bindTo found
        // the hotel both favorite and favorite-enabled.
        favoriteBadgeView.singleClicks()
            .subscribe(
                { uiActions.accept(HotelListItemViewAction.LikeClicked(model)) },
                Timber::w
            )
            .keepUntilDestroy()
    }

    /**
     * Caps the width by rebuilding the spec with the cap and the original mode. Example: maxWidth
     * 600 with an offered 1080 measures at 600; a cap of 0 or of 1080 or more passes the original
     * spec through.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val currentMaxWidth = maxWidth
        val currentWidthMeasureSpec = when {
            currentMaxWidth != null && currentMaxWidth in 1 until widthSize -> {
                val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
                MeasureSpec.makeMeasureSpec(currentMaxWidth, widthSpecMode)
            }
            else -> widthMeasureSpec
        }
        super.onMeasure(currentWidthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Plays the swipe-hint overlay at most once per enabled bind. The running flag stays true
     * until the overlay's end callback clears it, and that callback also tells listeners the hint
     * was shown.
     */
    fun startSwipeHintAnimation() {
        if (showSwipeHintAnimation && !hintAnimationRunning) {
            hintAnimationRunning = true
            val animationView = ScrollingAnimationView(context)
            // The overlay gets the card's corner radius so that it lines up with the rounded card
            // it is attached to.
            animationView.cornerRadius = resources.getDimensionPixelSize(R.dimen.hl_sr_item_corner_radius)
            animationView.setOnAnimationEndListener {
                hintAnimationRunning = false
                uiActions.accept(HotelListItemViewAction.SwipeAnimationHintShown)
            }
            animationView.attachTo(cardView)
        }
    }

    /**
     * Clears the subscriptions made in onAttachedToWindow before the superclass detaches, so a
     * recycled view does not keep emitting for an old attachment.
     */
    override fun onDetachedFromWindow() {
        resetCompositeDisposable()
        super.onDetachedFromWindow()
    }

    override fun bindTo(model: HotelListItemViewModel, payloads: List<Any?>) {
        this.model = model

        // Only the first payload is considered; if it is missing or of another type, every
        // payload-driven value falls back to its default: not selected, no hint and photo position
        // 0.
        val payload = payloads.firstOrNull() as? HotelListItemViewPayload
        val isTablet = AndroidUtils.isTablet(context)

        // Selection highlighting applies only on tablets; on phones the view is always unselected,
        // whatever the payload says.
        setSelected(isTablet && (payload?.isSelected == true))
        // Requires the flag to be currently false, a phone, a payload asking for the hint and two
        // or more photos. A bind that finds the flag already true therefore clears it, even if the
        // payload asks again.
        showSwipeHintAnimation = !showSwipeHintAnimation &&
                !isTablet
                && (payload?.showSwipeHintAnimation == true)
                && model.hotel.hotel.photoIds.size > 1

        favoriteBadgeView.isVisible = model.isFavorite && model.isFavoriteAvailable

        // The payload's photo position restores the pager page, for example after the list rebinds
        // a card the user had swiped.
        bindPhotos(model, payload?.photoPosition ?: 0)
        bindBadges(model)
        bindLocationBadge(model)
        bindDistanceBadge(model)
        bindPrice(model)
        bindDates(model)
        bindTitle(model)
        bindDebugInfo(model)

        // A hotel that fails the active filters keeps all its content but is covered by the
        // background, icon and text that mark it as filtered out.
        invalidFiltersBackground.isVisible = model.isFiltered
        invalidFiltersIcon.isVisible = model.isFiltered
        invalidFiltersTextView.isVisible = model.isFiltered
    }

    /**
     * Exactly one of the photo and no-photo groups is visible. The pager is only rebound when
     * there is at least one id, so an empty list leaves it holding whatever was bound before.
     */
    fun bindPhotos(model: HotelListItemViewModel, photoPosition: Int) {
        val photoIds = model.hotel.hotel.photoIds
        noPhotoGroup.isVisible = photoIds.isEmpty()
        photoGroup.isVisible = photoIds.isNotEmpty()
        if (photoIds.isNotEmpty()) {
            val data = ImageListData(photoIds, photoPosition)
            photosViewPager.bindTo(data)
        }
    }

    /**
     * At most one review badge is shown: the first with type "overall", or else the first with
     * type "vibe". If neither exists, the list is empty and only the rating and review count are
     * passed on.
     */
    fun bindBadges(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel
        val searchCardBadges = model.hotel.searchCardBadges
        val sortedBadges = listOfNotNull(
            searchCardBadges.firstOrNull { it.type == "overall" }
                ?: searchCardBadges.firstOrNull { it.type == "vibe" }
        ).map { BadgeLayoutViewModel.HotelBadge(it.label, it.color) }
        val badgeLayoutViewModel = BadgeLayoutViewModel(
            badges = sortedBadges,
            rating = hotel.rating,
            ratingReviewsCount = hotel.ratingReviewsCount,
        )
        badgesLayout.bindTo(badgeLayoutViewModel)
    }

    /**
     * Hotels outside the searched city show their city name; all others show their first district.
     * The badge is gone when the chosen source is absent, for example an in-city hotel with no
     * districts.
     */
    fun bindLocationBadge(model: HotelListItemViewModel) {
        val locationText = model.hotel.hotel.city.name.takeIf { model.isExternalCityHotel }
            ?: model.hotel.hotel.districts.firstOrNull()?.name

        if (locationText != null) {
            locationBadgeView.visibility = View.VISIBLE
            locationBadgeView.text = locationText
        } else {
            locationBadgeView.visibility = View.GONE
        }

    }

    /**
     * A nearby-metro badge takes precedence when the model allows it and the hotel is more than
     * 5000 from the center. Example: distanceToCenter 7000 with the nearest metro at 450 shows the
     * metro badge and returns early, while a metro at 900 or farther falls through to the
     * distance-target badge.
     */
    fun bindDistanceBadge(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel
        val distanceTarget = model.distanceTarget
        val badgeDistance = distanceTarget?.distanceTo(hotel)?.toInt()
        when {
            model.showDistanceToMetroBadge && hotel.distanceToCenter > 5_000 -> {
                hotel.nearestPoisByCategory["metro_station"]?.takeIf { it.second < 900 }
                    ?.let { (nearestMetro, distance) ->
                        distanceBadgeView.isVisible = true
                        bindDistanceBadge(
                            model.unitSystem,
                            distanceBadgeIcon(nearestMetro.category, hotel.city.id),
                            nearestMetro.name,
                            distance
                        )
                        return
                    }
            }
        }
        when {
            // The fallback badge needs a distance target and a computed distance; if either is
            // null, the badge is hidden.
            distanceTarget != null && badgeDistance != null -> {
                distanceBadgeView.isVisible = true
                bindDistanceBadge(
                    model.unitSystem,
                    distanceBadgeIcon(distanceTarget, hotel.city.id),
                    distanceTarget.badgeTitle(resources, hotel),
                    badgeDistance
                )
            }
            else -> distanceBadgeView.isVisible = false
        }
    }

    /**
     * Debug details appear only when the developer preference is on and the card is not in the
     * favorites list.
     */
    fun bindDebugInfo(model: HotelListItemViewModel) {
        if (showHotelListItemDebugViewPref.get() && !model.fromFavorites) {
            debugView.isVisible = true
            debugView.bind(model)
        } else {
            debugView.isVisible = false
        }
    }

    /**
     * Dispatches on availability; each branch function resets the price subviews it uses, so a
     * recycled view never keeps a previous hotel's price state.
     */
    fun bindPrice(model: HotelListItemViewModel) {
        val roomsAvailability = model.hotel.roomsAvailability

        when (roomsAvailability) {
            RoomsAvailability.HAS_ROOMS -> bindOffers(model)
            RoomsAvailability.SOLD_OUT -> bindSoldOut()
            RoomsAvailability.NO_ROOMS -> bindNoOffers()
            RoomsAvailability.LOADING -> bindPriceUnknown(model, isLoading = true)
            RoomsAvailability.UNKNOWN -> bindPriceUnknown(model, isLoading = false)
        }
    }

    /**
     * Hides every optional price element first. The discount, special-offer, last-rooms, options
     * and upsale steps below then reveal only what applies.
     */
    fun bindOffers(model: HotelListItemViewModel) {
        priceProgress.isVisible = false
        priceChevronRightIcon.isVisible = true
        price.isVisible = true
        priceGroup.isVisible = false
        priceLabelGroup.isVisible = false
        priceDiscountView.isVisible = false
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        val minPriceOffer = model.hotel.minPriceOffer
        // Offers are expected only with search params present; without them the bind throws
        // IllegalStateException.
        val searchParams = model.searchParams ?: error("Required value was null.")
        val nightsCount = searchParams.calendarData.nightsCount

        // When there is no minimum-price offer the price reads "-" and only the default styling
        // applies, since both highlighted branches need a non-null offer.
        val formattedPrice = minPriceOffer?.run {
            priceFormatter.format(
                value = priceValue(price, model.totalPricePerNight, nightsCount),
                currencyCode = searchParams.additionalData.currency
            )
        } ?: "-"

        // A valid discount wins over a special offer, and either wins over the plain price; an
        // offer with both is shown as a discount.
        when {
            minPriceOffer != null && minPriceOffer.hasValidDiscount() -> bindDiscountPrice(
                priceText = formattedPrice,
                currency = searchParams.additionalData.currency,
                discount = minPriceOffer.discount ?: error("Required value was null."),
                totalPricePerNight = model.totalPricePerNight,
                numNights = nightsCount
            )
            minPriceOffer != null && minPriceOffer.hasSpecialOffer() -> bindSpecialOfferPrice(
                priceText = formattedPrice,
                totalPricePerNight = model.totalPricePerNight,
                numNights = nightsCount
            )
            else -> bindDefaultPrice(formattedPrice, model.totalPricePerNight, nightsCount)
        }

        // The last-rooms label is set after the discount or special-offer label, so it overwrites
        // them. Example: a discounted offer with 2 rooms left shows the last-rooms text and
        // background, while the struck-through old price and the percentage stay.
        if (minPriceOffer != null) {
            if (minPriceOffer.options.available != 0) {
                priceLabelGroup.isVisible = true
                priceLabel.text = getQuantityString(
                    R.plurals.hl_hotel_list_item_last_rooms,
                    minPriceOffer.options.available,
                    minPriceOffer.options.available
                ).capitalize()
                priceLabelBackground.background = priceLabelLastRoomsBackground
            }

            // Meal/refund options and the breakfast upsale are skipped for cards built from
            // suggestions.
            if (model.fromSuggestions.not()) {
                bindPriceOptions(minPriceOffer.options)
                bindPriceUpsale(model)
            }
        }
    }

    /**
     * Shows the new price in the discount color, the old price struck through beneath it, and the
     * change percentage. The old price is scaled per night in the same way as the new one, so the
     * two stay comparable.
     */
    fun bindDiscountPrice(
        priceText: String,
        currency: String,
        discount: SearchResultResponse.Discount,
        totalPricePerNight: Boolean,
        numNights: Int
    ) {
        val oldPriceText = priceFormatter.format(
            value = priceValue(discount.oldPrice, totalPricePerNight, numNights),
            currencyCode = currency
        )

        price.run {
            text = priceText
            // Clears any flash icon and padding a special-offer bind may have left on this
            // recycled view.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            compoundDrawablePadding = 0
            setTextColor(priceColorDiscount)
        }

        priceDetails.run {
            text = SpannableString(oldPriceText).apply {
                // The strikethrough covers the whole formatted old price, including its currency
                // sign.
                setSpan(StrikethroughSpan(), 0, oldPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setTextColor(priceColorDiscount)
        }

        priceDiscountView.run {
            text = "${discount.changePercentage}%"
            visibility = View.VISIBLE
        }

        priceLabelGroup.visibility = View.VISIBLE
        priceLabel.text = getString(R.string.hl_discount).capitalize()
        priceLabelBackground.background = priceLabelDiscountBackground
    }

    /**
     * Marks the price with a flash icon padded by priceDrawablePadding and colors both lines red;
     * the details line keeps the per-night or nights-count text.
     */
    fun bindSpecialOfferPrice(priceText: String, totalPricePerNight: Boolean, numNights: Int) {
        price.run {
            text = priceText
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.hl_ic_flash, 0, 0, 0)
            compoundDrawablePadding = priceDrawablePadding
            setTextColor(priceColorSpecialOffer)
        }
        priceDetails.run {
            text = numNightsText(totalPricePerNight, numNights)
            setTextColor(priceColorSpecialOffer)
        }

        priceLabelGroup.visibility = View.VISIBLE
        priceLabel.text = getString(R.string.hl_special_offer, "").capitalize()
        priceLabelBackground.background = priceLabelSpecialOfferBackground
    }

    /**
     * The sold-out state shows text in place of a price, with no chevron, progress, labels,
     * options or upsale.
     */
    fun bindSoldOut() {
        priceProgress.isVisible = false
        priceChevronRightIcon.isVisible = false
        price.isVisible = true
        priceGroup.isVisible = false
        priceLabelGroup.isVisible = false
        priceDiscountView.isVisible = false
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        price.run {
            text = getString(R.string.hl_hotel_price_sold_out)
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            compoundDrawablePadding = 0
            setTextColor(priceColorSoldOut)
        }
        priceDetails.run {
            text = getString(R.string.hl_hotel_price_sold_out_description)
            setTextColor(priceColorSoldOut)
        }
    }

    /**
     * Same layout reset as sold-out, but the "no rooms on these dates" wording uses the default
     * color.
     */
    fun bindNoOffers() {
        priceProgress.isVisible = false
        priceChevronRightIcon.isVisible = false
        price.isVisible = true
        priceGroup.isVisible = false
        priceLabelGroup.isVisible = false
        priceDiscountView.isVisible = false
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        price.run {
            text = getString(R.string.hl_hotel_price_no_rooms)
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            compoundDrawablePadding = 0
            setTextColor(priceColorDefault)
        }
        priceDetails.run {
            text = getString(R.string.hl_on_these_dates)
            setTextColor(priceColorDefault)
        }
    }

    /**
     * The plain price path also clears icon and padding, because any earlier branch may have set
     * them on this recycled view.
     */
    fun bindDefaultPrice(priceText: String, totalPricePerNight: Boolean, numNights: Int) {
        price.run {
            text = priceText
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            compoundDrawablePadding = 0
            setTextColor(priceColorDefault)
        }
        priceDetails.run {
            text = numNightsText(totalPricePerNight, numNights)
            setTextColor(priceColorDefault)
        }
    }

    /**
     * Used while prices are loading or unknown. The spinner shows only while loading, and the
     * price line keeps its space as INVISIBLE when there are no offers, so the layout does not
     * shift when prices arrive.
     */
    fun bindPriceUnknown(model: HotelListItemViewModel, isLoading: Boolean) {
        priceProgress.isVisible = isLoading
        priceChevronRightIcon.isVisible = false
        priceLabelGroup.isVisible = false
        priceDiscountView.isVisible = false
        priceOptionsView?.isVisible = false
        priceUpsaleView?.isVisible = false

        price.visibility = if (model.hotel.offers.isEmpty()) View.INVISIBLE else View.VISIBLE
        price.setTextColor(priceColorDefault)
        price.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        // Shows a previously known minimum price if both an offer and search params exist;
        // otherwise "-".
        price.text = model.hotel.minPriceOffer?.let { offer ->
            model.searchParams?.let { searchParams ->
                priceFormatter.format(
                    value = priceValue(offer.price, model.totalPricePerNight, searchParams.calendarData.nightsCount),
                    currencyCode = searchParams.additionalData.currency
                )
            }
        } ?: "-"

        // With no offers the hotel's price group, defaulting to 0, is shown instead. Its currency
        // sign comes from the search params, falling back to the model's own currency.
        priceGroup.isVisible = model.hotel.offers.isEmpty()
        priceGroup.setTextColor(priceColorDefault)
        priceGroup.bindTo(
            model.hotel.hotel.priceGroup ?: 0,
            currencySignFormatter.getSign(model.searchParams?.additionalData?.currency ?: model.currency)
        )

        priceDetails.setTextColor(priceColorDefault)
        // While loading, the wording depends on whether a minimum price is already known
        // ("searching live") or not.
        priceDetails.text = if (isLoading) {
            getString(if (model.hotel.minPriceOffer != null) R.string.hl_hotel_prices_searching_live else R.string.hl_hotel_prices_searching)
        } else {
            getString(R.string.hl_hotel_prices_unknown)
        }
    }

    /**
     * Dates appear only on favorites cards that carry search params; the view is nullable, so
     * layouts without it skip the step silently.
     */
    fun bindDates(model: HotelListItemViewModel) {
        if (!model.fromFavorites || model.searchParams == null) {
            datesTextView?.isVisible = false
        } else {
            datesTextView?.run {
                text = getString(
                    R.string.hl_short_dates,
                    model.searchParams!!.calendarData.checkIn.short_(),
                    model.searchParams!!.calendarData.checkOut.short_()
                )
                isVisible = true
            }
        }
    }

    /**
     * Per-night mode shows a single per-night suffix; otherwise a plural "for N nights" string,
     * for example "for 3 nights".
     */
    fun numNightsText(totalPricePerNight: Boolean, numNights: Int) = if (totalPricePerNight) {
        getString(R.string.hl_per_night)
    } else {
        getQuantityString(R.plurals.hl_for_nights, numNights, numNights)
    }

    /**
     * Builds up to two lines: the meal type, if one of the five listed, then a refund line,
     * separated by a line break only when both exist. Example: HALF_BOARD and refundable give two
     * lines. When nothing applies, the view stays hidden from bindOffers' reset.
     */
    fun bindPriceOptions(options: Proposal.Options) {
        val str = buildString {
            when (options.mealType) {
                Proposal.MealType.ULTRA_ALL_INCLUSIVE -> {
                    append(getString(R.string.hl_hotel_room_option_ultra_all_inclusive))
                }
                Proposal.MealType.ALL_INCLUSIVE -> {
                    append(getString(R.string.hl_hotel_room_option_all_inclusive))
                }
                Proposal.MealType.FULL_BOARD -> {
                    append(getString(R.string.hl_hotel_room_option_full_board))
                }
                Proposal.MealType.HALF_BOARD -> {
                    append(getString(R.string.hl_hotel_room_option_half_board))
                }
                Proposal.MealType.BREAKFAST -> {
                    append(getString(R.string.hl_hotel_room_option_breakfast_included))
                }
                else -> Unit
            }
            if (options.refundable) {
                if (this.isNotEmpty()) {
                    appendln()
                }
                append(getString(R.string.hl_hotel_room_option_refund))
            }
        }
        if (str.isNotEmpty()) {
            priceOptionsView?.text = str
            priceOptionsView?.isVisible = true
        }
    }

    /**
     * The upsale is offered only when the cheapest offer has no meal and the better offer includes
     * breakfast. The shown amount is the price difference: 120 minus 100 is 20, or 10 per night
     * over 2 nights.
     */
    fun bindPriceUpsale(model: HotelListItemViewModel) {
        val betterMealOffer = model.hotel.upsaleOfferWithBetterMealOrRefundable()
        if (betterMealOffer != null) {
            val offer = model.hotel.minPriceOffer
            if (offer != null
                && offer.options.mealType == Proposal.MealType.NONE
                && betterMealOffer.options.mealType == Proposal.MealType.BREAKFAST
            ) {
                val diffPrice = betterMealOffer.price - offer.price
                // Throws IllegalStateException without search params, as bindOffers does.
                val searchParams = model.searchParams ?: error("Required value was null.")

                val upsaleText = priceFormatter.format(
                    value = priceValue(diffPrice, model.totalPricePerNight, searchParams.calendarData.nightsCount),
                    currencyCode = searchParams.additionalData.currency
                )
                priceUpsaleView?.isVisible = true
                priceUpsaleView?.text = getString(R.string.hl_upsale_breakfast, " +$upsaleText")
            }
        }
    }

    /**
     * Converts a stay total to a per-night price when requested: 300 over 3 nights gives 100.
     * numNights must be nonzero in per-night mode, since Double division by zero yields Infinity
     * instead of throwing.
     */
    fun priceValue(price: Double, totalPricePerNight: Boolean, numNights: Int): Double =
        if (totalPricePerNight) price / numNights else price

    fun bindTitle(model: HotelListItemViewModel) {
        val hotel = model.hotel.hotel
        name.run { text = hotel.name }


        // A star count of 0 or less hides the star row entirely.
        if (hotel.stars > 0) {
            stars.isVisible = true
            stars.setNumStars(hotel.stars)
        } else {
            stars.isVisible = false
        }
    }

    /**
     * Sets the icon and the text "<distance> - <title>", with the distance formatted for the
     * user's unit system.
     */
    @SuppressLint("SetTextI18n")
    fun bindDistanceBadge(
        unitSystem: UnitSystem,
        @DrawableRes badgeIcon: Int,
        badgeTitle: String,
        distance: Int
    ) {
        distanceBadgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(badgeIcon), null, null, null)
        val distanceText = DistanceFormatter(resources).formatShortWithFirstKmScaledToMeters(distance, unitSystem)
        distanceBadgeView.text = "$distanceText - $badgeTitle"
    }

    /**
     * Maps each kind of distance target to an icon. POIs and multi-location targets defer to the
     * category mapping, so their icon follows the category string.
     */
    @DrawableRes
    fun distanceBadgeIcon(distance: DistanceTarget, cityId: Int): Int = when (distance) {
        is DistanceTarget.SingleLocation.MapPoint,
        is DistanceTarget.SingleLocation.SearchPoint -> R.drawable.hl_sr_item_distance_pin
        is DistanceTarget.SingleLocation.Hotel -> R.drawable.hl_sr_item_distance_pin
        is DistanceTarget.SingleLocation.Airport -> R.drawable.hl_sr_item_distance_airport
        is DistanceTarget.SingleLocation.UserLocation -> R.drawable.hl_sr_item_distance_location
        is DistanceTarget.SingleLocation.CityCenter -> R.drawable.hl_sr_item_distance_city_center
        is DistanceTarget.SingleLocation.Poi -> distanceBadgeIcon(distance.poi.category, cityId)
        is DistanceTarget.MultipleLocations -> distanceBadgeIcon(distance.category, cityId)
    }

    /**
     * Unknown categories fall back to the generic pin, so a new category never fails to resolve.
     */
    @DrawableRes
    fun distanceBadgeIcon(category: String, cityId: Int): Int = when (category) {
        "search_location" -> R.drawable.hl_sr_item_distance_pin
        "my_location" -> R.drawable.hl_sr_item_distance_location
        "city_center" -> R.drawable.hl_sr_item_distance_city_center
        "airport" -> R.drawable.hl_sr_item_distance_airport
        "train_station" -> R.drawable.hl_sr_item_distance_train_station
        "ski_lift" -> R.drawable.hl_sr_item_distance_ski_lift
        "beach" -> R.drawable.hl_sr_item_distance_beach
        // Two cities get their own metro icon
        "metro_station" -> when (cityId) {
            12153 -> R.drawable.hl_sr_item_distance_metro_station_msk
            12196 -> R.drawable.hl_sr_item_distance_metro_station_spb
            else -> R.drawable.hl_sr_item_distance_metro_station
        }
        "hotel" -> R.drawable.hl_sr_item_distance_pin
        "sight" -> R.drawable.hl_sr_item_distance_pin
        else -> R.drawable.hl_sr_item_distance_pin
    }

    companion object {

        /**
         * Inflates with the parent so layout params resolve, but without attaching, leaving the
         * list to add the view. The cast requires the layout's root to be this class. The relay
         * and width cap are set before the view can be attached or bound.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>, maxWidth: Int?): HotelListItemView {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (layoutInflater.inflate(
                /* resource = */ R.layout.hl_view_hotel_list_item,
                /* root = */ parent,
                /* attachToRoot = */ false
            ) as HotelListItemView).apply {
                this.uiActions = uiActions
                this.maxWidth = maxWidth
            }
        }

        /**
         * Group cards have no width cap, and their photo pager does not take part in nested
         * scrolling, so the enclosing scroller handles the scrolling.
         */
        fun createForGroup(parent: ViewGroup, uiActions: PublishRelay<Any>) = create(parent, uiActions, null).apply {
            photosViewPager.isNestedScrollingEnabled = false
        }
    }
}
