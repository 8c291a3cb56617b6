/*
 * Defines the search form view's side: it shows params and location states and reports the user's
 * taps as ViewAction singletons.
 */
package com.calbelor.ui.screen.searchform.nested

import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.BuildInfo
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface SearchFormMvpView : MvpView {

    fun bindTo(data: SearchParams)

    fun showLocationLoading(show: Boolean)

    /**
     * Called when the location permission is denied.
     */
    fun showLocationPermissionDialog(buildInfo: BuildInfo)

    fun showError(error: Throwable)

    fun observeViewActions(): Observable<ViewAction>

    /**
     * SearchFormPresenter matches these by identity; MapPointPickerRequested falls to its else
     * branch, which only logs.
     */
    sealed class ViewAction {
        object DestinationClicked : ViewAction()
        object CheckInClicked : ViewAction()
        object CheckOutClicked : ViewAction()
        object GuestsClicked : ViewAction()
        object SearchClicked : ViewAction()
        object TonightHotelsRequested : ViewAction()
        object MapPointPickerRequested : ViewAction()
    }
}
