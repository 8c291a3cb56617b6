/*
 * Presenter of the details sheet. On every attach it shows the model's title and message and
 * tracks an opened event; the got-it action asks the router to close the modal bottom sheet.
 */
package cyvatix.flights.search.informer.presentation.details

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import ru.cyvatix.mvp.util.BasePresenter

/** Shows the notice's details, tracks that they were opened; "got it" closes them. */
class EmergencyInformerDetailsPresenter(
    private val statisticsInteractor: EmergencyInformerStatisticsInteractor,
    private val router: AppRouter,
    private val model: EmergencyInformerModel,
) : BasePresenter<EmergencyInformerDetailsView>() {

    override fun attachView(view: EmergencyInformerDetailsView) {
        super.attachView(view)
        // Because tracking happens in attachView, every reattach of a view records another opened
        // event.
        view.showInformer(model.title, model.message)
        statisticsInteractor.trackDetailsOpened(model)
    }

    fun onGotItClicked() = router.closeModalBottomSheet()
}
