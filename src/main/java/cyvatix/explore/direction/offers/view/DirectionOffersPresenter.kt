/*
 * Drives DirectionOffersView from the filter repository. attachView sets the title and subscribes,
 * so each params change produces a fresh view state. The switch callbacks write to the repository,
 * and a click hands the offer to the interactor.
 */
package cyvatix.explore.direction.offers.view

import com.ixdelia.utils.resources.StringProvider
import cyvatix.explore.direction.offers.R
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor
import cyvatix.explore.direction.offers.view.model.DirectionOfferItem
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory
import io.reactivex.disposables.Disposable

/**
 * Joins the direction offers view to its filters and offers: the list follows the layover
 * switches; an offer starts its search.
 */
class DirectionOffersPresenter(
    private val args: DirectionOffersArgs,
    private val interactor: DirectionOffersInteractor,
    private val viewStateFactory: DirectionOffersSuccessViewStateFactory,
    private val stringProvider: StringProvider,
    private val filterParamsRepository: DirectionOffersFilterParamsRepository,
    navigator: DirectionOffersExternalNavigator,
    private val router: DirectionOffersRouter,
) {

    private var disposable: Disposable? = null

    fun attachView(view: DirectionOffersView) {
        view.setTitle(stringProvider.getString(R.string.direction_offers_all_variants, args.title))
        // The repository's subject replays its current params, so the view is rendered at once on
        // attach and again after each setDirect or setConvenient.
        disposable = filterParamsRepository.observe()
            .map { viewStateFactory.create() }
            .subscribe(view::render)
    }

    /**
     * Stops rendering into a destroyed view; the next attachView replaces the field with a new
     * subscription.
     */
    fun detachView() {
        disposable?.dispose()
    }

    /**
     * The view learns of the change only through the subscription, not from this call.
     */
    fun onDirectChanged(checked: Boolean) = filterParamsRepository.setDirect(checked)

    fun onConvenientChanged(checked: Boolean) = filterParamsRepository.setConvenient(checked)

    fun onOfferClicked(item: DirectionOfferItem) = interactor.startSearch(args, item.offer)

    fun onBackClicked() = router.back()
}
