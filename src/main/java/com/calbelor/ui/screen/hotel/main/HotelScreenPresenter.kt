/*
 * Drives the hotel screen from three streams wired in attachView. The interactor's screen model
 * goes to view.bindTo and decides whether the main button shows. The best offer stream updates
 * that button. The view's action stream feeds onAction, which sends each action by its type to the
 * router for navigation, to the interactor for retry, upsale and favorites, or back to the view
 * for messages. Favorites and sharing run as Rx calls observed on the UI scheduler and report
 * their result or error to the view.
 */
package com.calbelor.ui.screen.hotel.main

import android.app.Application
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.MainActionType
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarModel
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationView
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsView
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData
import com.calbelor.ui.screen.hotel.gallery.GalleryInitialData
import com.calbelor.ui.view.image.HotelPhotoViewAction
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import ru.cyvatix.abtests.AbTestRepository
import timber.log.Timber

/**
 * The hotel screen: shows the screen's model as its parts give it, sets up the floating main
 * button by the device and the app ([mainActionType]) and keeps it in step with the best offer,
 * and answers the screen's actions: favorites (removing one asks first), sharing, retry after an
 * error, close, and the best offer's "change search" and "book while loading". The best offer's
 * offers and booking open their screens, which join the router with them.
 */
class HotelScreenPresenter @Suppress("UNUSED_PARAMETER") constructor(
    hotelAnalytics: HotelAnalytics,
    application: Application,
    appAnalytics: AppAnalytics,
    appAnalyticsData: AppAnalyticsData,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    screenAnalytics: HotelAnalytics,
    hotelAnalyticsData: HotelAnalyticsData,
    hotelAnalyticsInteractor: HotelAnalyticsInteractor,
    externalNavigator: HotelFeatureExternalNavigator,
    hotelOffersRepository: HotelOffersRepository,
    private val hotelScreenInteractor: HotelScreenInteractor,
    initialData: HotelScreenInitialData,
    profilePreferences: ProfilePreferences,
    private val router: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    searchRepository: SearchRepository,
    private val sharingInteractor: SharingInteractor,
    stringProvider: StringProvider,
    switchFavoriteStateAuthProcessor: SwitchFavoriteStateAuthProcessor,
    featureFlagsRepository: FeatureFlagsRepository,
    abTestRepository: AbTestRepository,
) : BasePresenter<HotelScreenView>() {

    /**
     * The main action type is worked out once per attach, and the button is set up before any
     * subscription starts, so every later updateMainActionButton call gets the same type the
     * button was built with.
     */
    override fun attachView(view: HotelScreenView) {
        super.attachView(view)
        val mainActionType = mainActionType(deviceInfo.isTablet(), buildInfo.appType)
        view.setupMainActionButton(mainActionType)

        // Each model is bound on the UI scheduler. An error is only logged with Timber.w, and, as
        // with any Rx stream, it ends this subscription.
        hotelScreenInteractor.hotelScreenModel
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ model ->
                view.bindTo(model)
                // The main button hides while the model is Loading and shows for every other model
                // kind.
                view.showMainActionButton(model !is HotelScreenModel.Loading)
            }, Timber::w)
        hotelScreenInteractor.observeBestOffer()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.updateMainActionButton(mainActionType, it) }, Timber::w)
        // No observeOn is added here, so onAction runs on whatever thread the view emits its
        // actions.
        view.observeViewActions()
            .subscribeUntilDetach(::onAction, Timber::w)
    }

    /**
     * Object actions match by equality and the is-branches by type; an action that matches no
     * branch does nothing. The screen's retry and the reviews' retry both call the same interactor
     * retry, and both OnChangeSearchParams and OnUpdateOffers open the search form.
     */
    fun onAction(action: Any) {
        when (action) {
            // Removing a favorite asks first: when the hotel is already in favorites the view
            // shows a confirm dialog and OnRemoveFromFavoritesConfirm does the switch later, while
            // adding switches at once.
            HotelScreenActions.OnFavoriteClick ->
                if (hotelScreenInteractor.isInFavorites()) view.showDeleteFromFavoritesDialog(hotelName())
                else switchFavoriteState()
            HotelScreenActions.OnRemoveFromFavoritesConfirm -> switchFavoriteState()
            HotelScreenActions.OnShareClick -> share()
            HotelScreenActions.OnRetryAfterError -> hotelScreenInteractor.retry()
            HotelScreenActions.OnCloseClick -> router.closeHotel()
            BestOfferView.Actions.OnChangeSearchParams -> router.openSearchForm()
            // Booking while offers still load only shows a message and opens nothing.
            BestOfferView.Actions.OnBookLoading -> view.showAllOffersLiveMessage()
            is HotelLocationView.Actions.OnAddressClick -> view.copyHotelAddressToClipboardAndShowToast(action.address)
            HotelLocationView.Actions.OnMapClick -> router.openHotelMap()
            is BestOfferView.Actions.OnUpsaleChecked -> hotelScreenInteractor.setUpsaleChecked(action.checked)
            BestOfferView.Actions.OnUpdateOffers -> router.openSearchForm()
            is HotelListItemViewAction.Clicked ->
                router.openHotel(HotelScreenInitialData(action.hotel.hotel.id, HotelSource.Results.Suggestions, action.photoPosition))
            is BestOfferView.Actions.OnBook -> router.openBookingConfirm(action.offer, action.referrer)
            is BestOfferView.Actions.OnShowOffers ->
                router.openOffers(OffersConfirmInitialData(action.shouldShowBestOffer, action.offer, action.selectRoomReferrer))
            is BestOfferView.Actions.OnOutdatedOfferClicked -> router.showOfferOutdated()
            is HotelPhotoViewAction.PhotoClicked -> router.openGallery(GalleryInitialData(action.id))
            // Opening all reviews uses the default ReviewsInitialData, while a review click or a
            // highlight click sets selectedReview or showHighlights instead.
            ReviewsView.Actions.OnShowAllReviews -> router.openReviews(ReviewsInitialData())
            ReviewsView.Actions.OnRetryAfterError -> hotelScreenInteractor.retry()
            is ReviewsView.Actions.OnReviewClick -> router.openReviews(ReviewsInitialData(selectedReview = action.review))
            is ReviewsView.Actions.OnReviewHighlightClick -> router.openReviews(ReviewsInitialData(showHighlights = true))
            is BestOfferView.Actions.OnShowPhotos -> router.openGallery(GalleryInitialData(action.photos.firstOrNull()))
        }
    }

    /**
     * Reads the interactor's current model, taking FullContent's app bar model first and then
     * BasicContent's. Any other model, or an app bar model that is not Content, gives an empty
     * name; for example, while the model is Loading the dialog gets an empty string.
     */
    private fun hotelName(): String =
        ((hotelScreenInteractor.hotelScreenModel.value as? HotelScreenModel.FullContent)?.hotelAppBarModel
            ?: (hotelScreenInteractor.hotelScreenModel.value as? HotelScreenModel.BasicContent)?.hotelAppBarModel)
            .let { (it as? HotelAppBarModel.Content)?.hotelName.orEmpty() }

    /**
     * The switch is turned into a Single that emits Unit on completion so it fits
     * subscribeUntilDetach. Success needs nothing here, and failure logs the error and shows its
     * message, or an empty text when it has none.
     */
    private fun switchFavoriteState() {
        subscribeUntilDetach(
            hotelScreenInteractor.switchFavoriteState().observeOn(rxSchedulers.ui()).toSingleDefault(Unit),
            {},
            { error -> Timber.w(error); view.showError(error.message.orEmpty()) },
        )
    }

    private fun share() {
        // The waiting indicator goes on before the request, and both the success path and the
        // error path turn it off before showing the chooser or the share error.
        view.showWaiting(true)
        subscribeUntilDetach(
            sharingInteractor.sharingViewModel().observeOn(rxSchedulers.ui()),
            { model -> view.showWaiting(false); view.showShareChooser(model) },
            { error -> Timber.w(error); view.showWaiting(false); view.showShareError() },
        )
    }

    companion object {
        /**
         * The floating main button: none on a tablet (the best offer's own buttons stay beside
         * the hotel), book the best offer in the hotels app, open the rooms in the flights app.
         */
        fun mainActionType(isTablet: Boolean, appType: BuildInfo.AppType): MainActionType = when {
            // The tablet check comes first, so a tablet gets NONE whatever the app type; on a
            // phone, CALBELOR gets BOOK and every other app type gets ROOM_SELECT.
            isTablet -> MainActionType.NONE
            appType == BuildInfo.AppType.CALBELOR -> MainActionType.BOOK
            else -> MainActionType.ROOM_SELECT
        }
    }
}
