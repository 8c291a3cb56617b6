/*
 * Drives one floating button on the hotel screen from the current best-offer state: it sets the
 * button's label, installs a click listener that pushes an action object into screenActions, and
 * decides whether the button is visible. setupMainActionButton has to run first. It restores the
 * saved show flag, pads the list and, for any type other than NONE, ties visibility to
 * shouldShowMainAction through a subscription. updateMainActionButton then routes each
 * BestOfferModel to one of three handlers, one per button type. These handlers share the
 * isMainActionConfigured flag, so a show request only reveals a button that already has a label
 * and a listener.
 */
package com.calbelor.ui.screen.hotel.main

import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.main.model.MainActionType
import com.calbelor.ui.screen.hotel.main.model.MainActionType.BOOK
import com.calbelor.ui.screen.hotel.main.model.MainActionType.NONE
import com.calbelor.ui.screen.hotel.main.model.MainActionType.ROOM_SELECT
import com.calbelor.ui.screen.hotel.main.model.MainActionType.ROOM_SELECT_BOOKING
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.calbelor.ui.utils.kotlin.addBottomPadding
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

class MainActionDelegate(
    val screenActions: PublishRelay<Any>,
    val button: Button,
    val recyclerView: RecyclerView
) {
    /**
     * Gate for the show/hide subscription. Each update*Button helper sets it to true and the Error
     * branches reset it to false, so a show request that arrives before any configuration leaves
     * the button as it is.
     */
    var isMainActionConfigured = false
    /**
     * BehaviorRelay keeps the latest show request. The handlers can therefore read it through
     * .value, and a new subscriber receives the current value at once.
     */
    val shouldShowMainAction: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * Starts as an empty disposable, so clear() has something to dispose even if
     * subscribeForShowHide never ran.
     */
    var showHideDisposable: Disposable = Disposables.empty()

    fun updateNotAvailableButton(reason: BestOfferModel.BestOfferNotAvailable.Reason) {
        // SOLD_OUT and NO_OFFERS share the change-search label and NO_ACTIVE_SEARCH has its own,
        // yet every reason sends the same OnChangeSearchParams action. The when covers every
        // reason without an else branch.
        val text = when (reason) {
            BestOfferModel.BestOfferNotAvailable.Reason.SOLD_OUT,
            BestOfferModel.BestOfferNotAvailable.Reason.NO_OFFERS -> {
                button.resources.getString(R.string.hl_hotel_change_search_params_btn)
            }
            BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH -> {
                button.resources.getString(R.string.hl_best_offer_no_active_search_button)
            }
        }
        button.text = text
        button.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                screenActions.accept(BestOfferView.Actions.OnChangeSearchParams)
            }
        })
        // Visibility is not touched here; each caller sets isVisible right after this call.
        isMainActionConfigured = true
    }

    fun updateBookButtonState(price: String, action: Any) {
        // An empty price falls back to the plain label: "" gives hl_hotel_book_btn, while a
        // non-empty price is formatted into hl_hotel_book_with_price_btn.
        button.text = if (price.isNotEmpty()) {
            button.resources.getString(
                R.string.hl_hotel_book_with_price_btn,
                price
            )
        } else {
            button.resources.getString(R.string.hl_hotel_book_btn)
        }
        button.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                screenActions.accept(action)
            }
        })
        isMainActionConfigured = true
        // Comparing with true treats a null value, meaning no show request has been made yet, as
        // hidden.
        button.isVisible = shouldShowMainAction.value == true
    }

    /**
     * Without an offer argument, the OnShowOffers action carries null. Visibility is left to the
     * caller.
     */
    fun updateRoomSelectButton(isFinal: Boolean, offer: Proposal? = null) {
        button.text = button.resources.getString(R.string.hl_hotel_room_select_btn)
        button.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                screenActions.accept(
                    BestOfferView.Actions.OnShowOffers(
                        isFinal,
                        offer,
                        RoomSelectReferrer.FLOATING_BUTTON
                    )
                )
            }
        })
        isMainActionConfigured = true
    }

    fun setupMainActionButton(
        buttonType: MainActionType,
        restoredState: SavedState?,
    ) {
        // The restored flag is pushed before subscribeForShowHide runs, so the new subscription
        // receives it at once.
        if (restoredState != null) shouldShowMainAction.accept(restoredState.shouldShowMainAction)
        when (buttonType) {
            // For NONE the list gets zero bottom padding and no subscription is made, so later
            // show/hide requests never change the button.
            NONE -> recyclerView.addBottomPadding(0)
            BOOK,
            ROOM_SELECT,
            ROOM_SELECT_BOOKING -> {
                recyclerView.addButtonOffset()
                subscribeForShowHide()
            }
        }
    }

    fun subscribeForShowHide() {
        showHideDisposable = shouldShowMainAction.subscribe(
            { shouldShow ->
                if (isMainActionConfigured) {
                    // While the flag is false, show events are dropped rather than queued; the
                    // next show event after configuration decides visibility.
                    button.isVisible = shouldShow
                }
            },
            Timber::e
        )
    }

    fun updateMainActionButton(
        buttonType: MainActionType,
        bestOfferModel: BestOfferModel
    ) {
        when (buttonType) {
            BOOK -> {
                updateBookActionButton(bestOfferModel)
            }
            ROOM_SELECT -> {
                updateAssistedRoomSelectActionButton(bestOfferModel)
            }
            ROOM_SELECT_BOOKING -> {
                updateBookingRoomSelectActionButton(bestOfferModel)
            }
            // NONE leaves the button untouched.
            NONE -> Unit
        }
    }

    fun updateBookActionButton(model: BestOfferModel) {
        when (model) {
            is BestOfferModel.BestOfferInitial -> {
                // The Initial state sends OnBookLoading instead of OnBook, because it has no offer
                // to attach yet.
                updateBookButtonState(model.price, BestOfferView.Actions.OnBookLoading)
            }
            is BestOfferModel.BestOfferLive -> {
                updateBookButtonState(
                    model.offerModel.price, BestOfferView.Actions.OnBook(model.offer, RoomSelectReferrer.FLOATING_BUTTON)
                )
            }
            is BestOfferModel.BestOfferFinal -> {
                updateBookButtonState(
                    model.offerModel.price,
                    when {
                        // An outdated final offer sends its room, gate, search timestamp and
                        // expiration timeout instead of a booking action. The price label is still
                        // shown.
                        model.offerModel.isOutdated -> {
                            with(model.offerModel) {
                                BestOfferView.Actions.OnOutdatedOfferClicked(
                                    roomId = roomId,
                                    gateId = gateId,
                                    searchTimestamp = model.searchTimestamp,
                                    expirationTimeout = model.offerModel.expirationTimeout
                                )
                            }
                        }
                        else -> BestOfferView.Actions.OnBook(model.offer, RoomSelectReferrer.FLOATING_BUTTON)
                    }
                )
            }
            is BestOfferModel.BestOfferNotAvailable -> {
                updateNotAvailableButton(model.reason)
                button.isVisible = shouldShowMainAction.value == true
            }
            is BestOfferModel.Error -> {
                // Clearing the flag hides the button and also keeps later show events from
                // revealing it until another update configures it again.
                isMainActionConfigured = false
                button.isVisible = false
            }
        }
    }

    fun updateAssistedRoomSelectActionButton(bestOfferModel: BestOfferModel) {
        when (bestOfferModel) {
            is BestOfferModel.BestOfferInitial,
            is BestOfferModel.BestOfferLive -> {
                updateRoomSelectButton(isFinal = false)
                // Initial and Live both open the offer list as not final and attach no offer,
                // unlike the booking room-select handler.
                button.isVisible = shouldShowMainAction.value == true
            }
            is BestOfferModel.BestOfferFinal -> {
                updateRoomSelectButton(isFinal = true)
                button.isVisible = shouldShowMainAction.value == true
            }
            is BestOfferModel.BestOfferNotAvailable -> {
                updateNotAvailableButton(bestOfferModel.reason)
                button.isVisible = shouldShowMainAction.value == true
            }
            BestOfferModel.Error -> {
                isMainActionConfigured = false
                button.isVisible = false
            }
        }
    }

    fun updateBookingRoomSelectActionButton(bestOfferModel: BestOfferModel) {
        when (bestOfferModel) {
            is BestOfferModel.BestOfferInitial -> {
                updateRoomSelectButton(isFinal = false)
                // In booking room-select mode, the three offer states show the button no matter
                // what shouldShowMainAction holds. Only NotAvailable follows the flag.
                button.isVisible = true
            }
            is BestOfferModel.BestOfferLive -> {
                updateRoomSelectButton(isFinal = false, bestOfferModel.offer)
                button.isVisible = true
            }
            is BestOfferModel.BestOfferFinal -> {
                updateRoomSelectButton(isFinal = true, bestOfferModel.offer)
                button.isVisible = true
            }
            is BestOfferModel.BestOfferNotAvailable -> {
                updateNotAvailableButton(bestOfferModel.reason)
                button.isVisible = shouldShowMainAction.value == true
            }
            BestOfferModel.Error -> {
                isMainActionConfigured = false
                button.isVisible = false
            }
        }
    }

    fun showMainActionButton(show: Boolean) {
        // This reaches the button only through the subscription: nothing happens for the NONE type
        // or while the button is unconfigured.
        shouldShowMainAction.accept(show)
    }

    fun clear() {
        // Only the show/hide subscription ends. The click listener and the relay's value stay in
        // place.
        showHideDisposable.dispose()
    }

    fun getSavedState(): MainActionDelegate.SavedState? {
        // Returns null if no show request was ever made, so a later restore leaves the relay
        // empty.
        return shouldShowMainAction.value?.let { shouldShow ->
            SavedState(shouldShow)
        }
    }

    // Leaves room below the list so the floating button does not cover its last item
    fun RecyclerView.addButtonOffset() {
        // The padding equals the standard offset plus the button height, both read in pixels from
        // dimension resources.
        addBottomPadding(
            resources.getDimensionPixelSize(R.dimen.hl_standard_offset) +
                resources.getDimensionPixelSize(R.dimen.hl_button_height)
        )
    }

    /**
     * Carries only the show flag. Label and listener are rebuilt by the next
     * updateMainActionButton call.
     */
    data class SavedState(val shouldShowMainAction: Boolean)
}
