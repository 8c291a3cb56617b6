package com.calbelor.ui.screen.searchform.nested

import android.Manifest
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerType
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.permissions.MrButler
import com.ixdelia.utils.BuildInfo
import cyvatix.common.mvp.presenter.BasePresenter
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * The hotels search form: shows the form's params as they change and opens the picker of the
 * row the user taps.
 */
class SearchFormPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val buildInfo: BuildInfo,
    private val interactor: SearchFormDataInteractor,
    destinationHistoryStorage: DestinationHistoryStorage,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    private val mrButler: MrButler,
    profilePreferences: ProfilePreferences,
    private val router: SearchFormRouter,
    searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository,
    appAnalyticsInteractor: AppAnalyticsInteractor,
) : BasePresenter<SearchFormMvpView>() {

    override fun attachView(view: SearchFormMvpView) {
        super.attachView(view)
        interactor.observeSearchParams().subscribeUntilDetach(view::bindTo, Timber::w)
        view.observeViewActions().subscribeUntilDetach(::handleViewAction, Timber::w)
    }

    /** The search button starts the search and opens its screen; the location and the map point come with their screens. */
    fun handleViewAction(action: SearchFormMvpView.ViewAction) {
        when (action) {
            SearchFormMvpView.ViewAction.TonightHotelsRequested -> requestTonightHotels()
            SearchFormMvpView.ViewAction.DestinationClicked -> router.openDestinationPicker()
            SearchFormMvpView.ViewAction.CheckInClicked -> router.openDatesPicker(DatesPickerType.CHECK_IN)
            SearchFormMvpView.ViewAction.CheckOutClicked -> router.openDatesPicker(DatesPickerType.CHECK_OUT)
            SearchFormMvpView.ViewAction.GuestsClicked -> router.openGuestsPicker()
            SearchFormMvpView.ViewAction.SearchClicked -> {
                searchRepository.startSearch(interactor.searchParams)
                router.openSearch()
            }
            else -> Timber.d("%s: its screen is not in this build yet", action)
        }
    }

    /**
     * "Tonight nearby": asks for the location permission; denied, the dialog leads to the app's
     * settings; granted, the form takes the user's location and tonight and searches as the
     * search button does.
     */
    private fun requestTonightHotels() {
        subscribeUntilDetach(mrButler.request(Manifest.permission.ACCESS_FINE_LOCATION), { granted ->
            if (granted) searchTonightNearby() else view.showLocationPermissionDialog(buildInfo)
        }, Timber::w)
    }

    /**
     * The last fix is read at once, so no loading shows; the form leaves for the search screen
     * (its view goes, so no animation of it may still run).
     */
    private fun searchTonightNearby() {
        subscribeUntilDetach(lastKnownLocationProvider.lastKnownLocation(), { location ->
            val today = LocalDate.now()
            interactor.updateDestination(
                DestinationData.MapPoint(DestinationType.USER_LOCATION, location.latitude, location.longitude)
            )
            interactor.updateCalendar(CalendarData(today, today.plusDays(1)))
            handleViewAction(SearchFormMvpView.ViewAction.SearchClicked)
        }, view::showError)
    }
}
