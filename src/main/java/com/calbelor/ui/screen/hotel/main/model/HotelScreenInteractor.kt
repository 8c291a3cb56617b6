/*
 * Turns the screen's phase into one screen model and hands each model to a consumer built on
 * hotelScreenModel. LOADING gives the bare Loading state. BASIC and ERROR combine the latest
 * values of five segment streams, and FULL combines twelve, each through its own combiner. Each
 * real phase change drops the previous combination and subscribes anew, so only the current
 * phase's combiner produces models. The other methods pass user actions to the favorite and
 * best-offer segments.
 */
package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.ui.screen.hotel.main.modelcombiner.BasicModelCombiner
import com.calbelor.ui.screen.hotel.main.modelcombiner.ErrorModelCombiner
import com.calbelor.ui.screen.hotel.main.modelcombiner.FullModelCombiner
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The whole hotel screen's model, put together from its parts by the screen's phase: the
 * search's parts (best offer, location, card, app bar, favorite) with a loading row while the
 * details load ([BasicModelCombiner]) or a retry row when they failed ([ErrorModelCombiner]),
 * then every part ([FullModelCombiner]). [retry] asks for the details again.
 */
class HotelScreenInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val bestOfferInteractor: BestOfferInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val hotelAmenitiesInteractor: HotelAmenitiesInteractor,
    private val hotelAppBarInteractor: HotelAppBarInteractor,
    private val hotelBannerInteractor: HotelBannerInteractor,
    private val hotelCardInteractor: HotelCardInteractor,
    hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoInteractor: HotelInfoInteractor,
    hotelInfoRepository: HotelInfoRepository,
    private val hotelLocationInteractor: HotelLocationInteractor,
    hotelRatingsRepository: HotelRatingsRepository,
    hotelReviewsRepository: HotelReviewsRepository,
    private val hotelScreenPhaseInteractor: HotelScreenPhaseInteractor,
    private val ratingsInteractor: RatingsInteractor,
    private val reviewsInteractor: ReviewsInteractor,
    private val roomAmenitiesInteractor: RoomAmenitiesInteractor,
    private val suggestionsInteractor: SuggestionsInteractor,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Starts as Loading so a subscriber gets a value at once; as a BehaviorRelay it replays only
     * the latest model to each new subscriber.
     */
    val hotelScreenModel: BehaviorRelay<HotelScreenModel> = BehaviorRelay.createDefault(HotelScreenModel.Loading)

    init {
        // distinctUntilChanged stops a repeated phase, such as BASIC then BASIC, from tearing down
        // and rebuilding the same combination, and switchMap disposes the old one whenever the
        // phase does change. An error that reaches the logger ends this subscription for good, and
        // the relay keeps its last model.
        hotelScreenPhaseInteractor.phaseModel
            .distinctUntilChanged()
            .switchMap { phase ->
                when (phase) {
                    PhaseModel.LOADING -> Observable.just<HotelScreenModel>(HotelScreenModel.Loading)
                    // combineLatest emits nothing until all five streams have emitted once, so the
                    // relay keeps its previous model until then. After that, a new value from any
                    // single stream, such as a favorite toggle, gives a new combined model.
                    PhaseModel.BASIC -> Observable.combineLatest(basicModels(), BasicModelCombiner())
                    PhaseModel.ERROR -> Observable.combineLatest(basicModels(), ErrorModelCombiner())
                    // Needs all twelve streams to have a value. The amenities relays start empty,
                    // so the full model waits for the hotel info.
                    PhaseModel.FULL -> Observable.combineLatest(fullModels(), FullModelCombiner())
                }
            }
            .subscribeBy(onNext = HotelScreenModelRelayConsumer(hotelScreenModel), onError = HotelScreenErrorLogger)
            .keepUntilDestroy()
    }

    /**
     * Combiners receive the values in this list's order, so reordering or inserting a stream
     * changes what each position holds.
     */
    private fun basicModels(): List<Observable<out Any>> = listOf(
        bestOfferInteractor.bestOfferModel,
        hotelLocationInteractor.hotelLocationModel,
        hotelCardInteractor.hotelCardModel,
        hotelAppBarInteractor.hotelAppBarModel,
        favoriteInteractor.favoriteModel,
    )

    /**
     * Appends seven streams after the five basic ones, which keep the first five positions in the
     * array FullModelCombiner receives.
     */
    private fun fullModels(): List<Observable<out Any>> = basicModels() + listOf(
        hotelBannerInteractor.hotelBannerModel,
        ratingsInteractor.ratingsModel,
        reviewsInteractor.reviewsModel,
        hotelInfoInteractor.hotelInfoModel,
        hotelAmenitiesInteractor.hotelAmenitiesModel,
        roomAmenitiesInteractor.roomAmenitiesModel,
        suggestionsInteractor.suggestionsModel,
    )

    /**
     * The segment's own stream rather than the combined model, so it emits best-offer changes in
     * any phase.
     */
    fun observeBestOffer(): Observable<BestOfferModel> = bestOfferInteractor.bestOfferModel

    /** The upsale taken or left: the best offer becomes the upsale's offer or the cheapest again. */
    fun setUpsaleChecked(checked: Boolean) = bestOfferInteractor.setUpsaleChecked(checked)

    fun isInFavorites(): Boolean = favoriteInteractor.isInFavorites()

    fun switchFavoriteState(): Completable = favoriteInteractor.switchFavoriteState()

    /** Asks for the hotel's details (and its reviews) again after they failed. */
    fun retry() {
        // The phase goes back to BASIC before the info repository is asked again, so the screen
        // moves from the retry row to the loading row first.
        hotelScreenPhaseInteractor.restart()
        hotelBannerInteractor.restart()
        reviewsInteractor.retry()
    }
}
