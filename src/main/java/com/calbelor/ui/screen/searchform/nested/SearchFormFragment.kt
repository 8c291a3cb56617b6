/*
 * Renders a hotel search form and turns its taps, plus actions requested from outside, into one
 * stream of view actions for a presenter. The presenter pushes SearchParams through bindTo, which
 * fills the destination, dates, guests and search-button text. Its location lookup toggles
 * showLocationLoading, and failures go through showError. The feature component is built lazily
 * from dependencies set in create, and it is carried across recreation by the snapshot methods.
 * External actions travel through a replaying relay with a pending flag, so an action is delivered
 * once even when the presenter subscribes after it was sent.
 */
package com.calbelor.ui.screen.searchform.nested

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.createViewModelLazy
import cyvatix.common.date.printMediumDateWithoutYear
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.statusbar.StatusBarDecoration
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.kotlin.singleClicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_search_form.view.*
import timber.log.Timber

class SearchFormFragment : BaseMvpFragment<SearchFormMvpView, SearchFormPresenter, SearchFormFragment.Snapshot>(),
    SearchFormMvpView, StatusBarDecoration {

    // The component is kept in a retained holder so it survives configuration changes
    private val nonConfigurationInstanceDelegate = NonConfigurationInstanceLazy<SearchFormFeatureComponent>(
        { DaggerSearchFormFeatureComponent.factory().create(dependencies) },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    /**
     * The first read runs the factory lambda, which reads dependencies, so the fragment must come
     * from create unless a snapshot has already supplied the component.
     */
    val component: SearchFormFeatureComponent by nonConfigurationInstanceDelegate

    /**
     * A BehaviorRelay replays its last value to each new subscriber, which lets an action sent
     * before subscription still arrive.
     */
    private val externalActionRelay: BehaviorRelay<SearchFormMvpView.ViewAction> = BehaviorRelay.create()

    // True while the latest external action has not yet reached a subscriber.
    private var externalActionPending = false

    private lateinit var dependencies: SearchFormFeatureDependencies

    enum class ExternalAction {
        REQUEST_MY_LOCATION,
        REQUEST_DESTINATION_PICKER,
        REQUEST_MAP
    }

    /**
     * The flag is set before accept so that, when a subscriber is already attached, its doOnNext
     * clears it during this call. Setting it afterwards would leave it true after delivery.
     */
    fun handleExternalAction(action: ExternalAction) {
        externalActionPending = true
        externalActionRelay.accept(
            when (action) {
                ExternalAction.REQUEST_MY_LOCATION -> SearchFormMvpView.ViewAction.TonightHotelsRequested
                ExternalAction.REQUEST_DESTINATION_PICKER -> SearchFormMvpView.ViewAction.DestinationClicked
                ExternalAction.REQUEST_MAP -> SearchFormMvpView.ViewAction.MapPointPickerRequested
            }
        )
    }

    data class Snapshot(val component: SearchFormFeatureComponent)

    override fun takeSnapshot() = Snapshot(component)

    /**
     * Hands the captured component to the delegate, so the presenter and state it holds are reused
     * rather than rebuilt.
     */
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        nonConfigurationInstanceDelegate.forceValue(snapshot.component)
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_search_form

    override fun createPresenter() = component.presenter()

    override fun bindTo(data: SearchParams) {
        bindDestination(data.destinationData)
        bindCalendar(data.calendarData)
        bindGuests(data.guestsData)
        bindSearchButton(data.destinationData.type)
    }

    /**
     * HOTEL gets the prices label; every other destination type gets the hotels label.
     */
    fun bindSearchButton(type: DestinationType) {
        val searchButton = requireView().searchButton
        searchButton.text = getString(
            when (type) {
                DestinationType.HOTEL -> R.string.hl_search_prices
                else -> R.string.hl_search_hotels
            }
        )
    }

    fun bindDestination(data: DestinationData) {
        when (data) {
            is DestinationData.City -> bindCityDestination(data)
            is DestinationData.Hotel -> bindHotelDestination(data)
            is DestinationData.MapPoint -> bindMapDestination(data)
            is DestinationData.Poi -> bindPoiDestination(data)
        }
    }

    /**
     * Only the CITY type is accepted here; any other type throws.
     */
    fun bindCityDestination(data: DestinationData.City) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        requireView().destinationText.apply {
            text = when (data.type) {
                DestinationType.CITY -> data.city.name
                else -> throw IllegalArgumentException("invalid map destination type ${data.type}")
            }
        }
    }

    fun bindHotelDestination(data: DestinationData.Hotel) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_hotel)
        requireView().destinationText.apply {
            text = data.hotel.name
        }
    }

    /**
     * USER_LOCATION and MAP_POINT each get their own label; any other type throws.
     */
    fun bindMapDestination(data: DestinationData.MapPoint) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        requireView().destinationText.apply {
            text = when (data.type) {
                DestinationType.USER_LOCATION -> getString(R.string.hl_destination_by_location)
                DestinationType.MAP_POINT -> getString(R.string.hl_search_type_name_location)
                else -> throw IllegalArgumentException("invalid map destination type ${data.type}")
            }
        }
    }

    fun bindPoiDestination(data: DestinationData.Poi) {
        requireView().destinationIcon.setImageResource(R.drawable.hl_ic_sf_location)
        requireView().destinationText.apply {
            text = data.locationName.orEmpty()
        }
    }

    fun bindCalendar(data: CalendarData) {
        requireView().checkInText.text = printMediumDateWithoutYear(data.checkIn, requireContext())
        requireView().checkOutText.text = printMediumDateWithoutYear(data.checkOut, requireContext())
    }

    /**
     * The kids count is the size of the kids list. With 2 adults and 0 kids, takeIf yields null
     * and only the adult string shows. With 1 kid, the two strings are joined with a comma.
     */
    fun bindGuests(data: GuestsData) {
        val adultStr = resources.getQuantityString(R.plurals.hl_adult_count, data.adults, data.adults)
        val kidsStr = resources.getQuantityString(R.plurals.hl_kids_count, data.kids.size, data.kids.size)
        requireView().guestsText.apply {
            text = data.kids.size.takeIf { it > 0 }?.let { "$adultStr, $kidsStr" } ?: adultStr
        }
    }

    override fun showLocationLoading(show: Boolean) {
        Timber.d("location loading show: $show")
        // Running animations are cancelled first, so an end listener from an earlier toggle cannot
        // change visibility after this one starts.
        requireView().locationProgress.animate().cancel()
        requireView().locationButton.animate().cancel()
        if (show) {
            // The button fades over 100 ms and then becomes INVISIBLE, so it keeps its layout
            // space while the progress shows in its place.
            requireView().locationButton.animate()
                .alpha(0f).setDuration(100)
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        requireView().locationButton.visibility = View.INVISIBLE
                    }
                })
            requireView().locationProgress.visibility = View.VISIBLE
            // The alpha is set straight to 1 because a cancelled hide animation may have left it
            // part way to 0.
            requireView().locationProgress.alpha = 1f
            requireView().locationProgress.reset()
        } else {
            // The progress shrinks and fades over 300 ms, then is set GONE and its scale is reset
            // to 1, so the next show starts at full size.
            requireView().locationProgress.animate()
                .alpha(0f).scaleX(0f).scaleY(0f).setDuration(300)
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        requireView().locationProgress.visibility = View.GONE
                        requireView().locationProgress.scaleX = 1f
                        requireView().locationProgress.scaleY = 1f
                    }
                })
            requireView().locationButton.visibility = View.VISIBLE
            // The scale starts at 0 so the button grows back in alongside the progress shrinking.
            requireView().locationButton.scaleX = 0f
            requireView().locationButton.scaleY = 0f
            requireView().locationButton.animate()
                .alpha(1f).scaleX(1f).scaleY(1f).setDuration(300)
                .setListener(null)
        }
    }

    override fun showLocationPermissionDialog(buildInfo: BuildInfo) {
        Dialogs.showLocationPermissionDialog(
            requireActivity(),
            buildInfo,
            positiveListener = OnDismissDialogListener { openAppDetailsSettings() }
        )
    }

    /**
     * A "package" URI with this app's package name opens the system details screen for this app,
     * where permissions can be changed.
     */
    fun openAppDetailsSettings() {
        startActivity(Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", requireContext().packageName, null)))
    }

    /**
     * The location spinner is stopped here as well, so a failed lookup does not leave it running.
     */
    override fun showError(error: Throwable) {
        Timber.w(error, "Failed to request location")
        Toasts.showErrorFindLocation(requireContext())
        showLocationLoading(false)
    }

    /**
     * The location button and REQUEST_MY_LOCATION map to the same action, and so do the
     * destination row and REQUEST_DESTINATION_PICKER. The presenter sees no difference in where
     * these came from.
     */
    override fun observeViewActions(): Observable<SearchFormMvpView.ViewAction> {
        return Observable.merge(
            listOf(
                requireView().searchFormDestination.singleClicks().map { SearchFormMvpView.ViewAction.DestinationClicked },
                requireView().checkInContainer.singleClicks().map { SearchFormMvpView.ViewAction.CheckInClicked },
                requireView().checkOutContainer.singleClicks().map { SearchFormMvpView.ViewAction.CheckOutClicked },
                requireView().searchFormGuests.singleClicks().map { SearchFormMvpView.ViewAction.GuestsClicked },
                requireView().searchButton.singleClicks().map { SearchFormMvpView.ViewAction.SearchClicked },
                requireView().locationButton.singleClicks().map { SearchFormMvpView.ViewAction.TonightHotelsRequested },
                Observable.defer {
                    // defer computes the skip count at each subscription. If the relay holds an
                    // action that was already delivered, one element is skipped so a
                    // resubscription does not replay it. A still-pending action passes through,
                    // and doOnNext then marks it delivered.
                    externalActionRelay.skip(if (externalActionRelay.hasValue() && !externalActionPending) 1L else 0L)
                }.doOnNext { externalActionPending = false },
            )
        )
    }

    /**
     * False requests the status-bar style for a light status bar, not the dark-icon style.
     */
    override fun isLightStatusBar() = false

    companion object {

        /**
         * The only place dependencies is assigned. The component lambda reads it, so a fragment
         * built with the bare constructor fails on first component access unless a snapshot is
         * restored first.
         */
        fun create(dependencies: SearchFormFeatureDependencies): SearchFormFragment {
            return SearchFormFragment().apply {
                this.dependencies = dependencies
            }
        }
    }
}
