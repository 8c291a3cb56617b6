/*
 * Drives the services screen by combining five repository streams into one screen model and by
 * handling the view's actions. Toggling a switch rewrites the services repository, and the new
 * list flows back through the combined stream into view.bind, so the screen shows the repository's
 * state. Proceed and back go to the router. Analytics events are sent when the offered services
 * are shown and on each toggle.
 */
package cyvatix.flights.booking.assisted.services

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.services.ServicesMvpView.Action
import cyvatix.flights.booking.assisted.services.mapper.ServicesDataModelMapper
import cyvatix.flights.booking.assisted.services.statistics.ServicesStatistics
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The services screen: the init data's additional services, each switched on when it is in the
 * services repository, with the order's prices; the switches write the repository.
 */
class ServicesPresenter(
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val router: ServicesRouter,
    private val statistics: ServicesStatistics,
    private val stringProvider: StringProvider,
) : BasePresenter<ServicesMvpView>() {

    /**
     * Kept across detach and attach of the same presenter, so the offered services are reported at
     * most once per presenter.
     */
    private var availableServicesTracked = false

    override fun attachView(view: ServicesMvpView) {
        super.attachView(view)

        // combineLatest waits until every source has emitted. The three list repositories start
        // empty, so the first state appears once init data and booking params have both been set.
        // After that, any change to any source rebuilds the whole model. Only segment-level
        // baggage items reach the model. A fareId missing from the tariffs makes first throw,
        // which ends the stream with an error.
        Observables
            .combineLatest(
                initDataRepository.observeInitData(),
                bookingParamsRepository.observeBookingParams(),
                additionalServicesRepository.observeAdditionalServices(),
                additionalBaggageRepository.observeAdditionalBaggage(),
                insurancesRepository.observeInsurances(),
            ) { initData, bookingParams, bookedServices, bookedBaggage, bookedInsurances ->
                ServicesDataModelMapper.ServicesDataModel(
                    additionalServices = initData.additionalFeatures.services,
                    bookedAdditionalServices = bookedServices,
                    bookedAdditionalBaggage = bookedBaggage
                        .filterIsInstance<AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel>(),
                    bookedInsurances = bookedInsurances,
                    bookedFare = initData.tariffs.first { it.id == bookingParams.fareId },
                    gateInfo = initData.gateInfo,
                    stringProvider = stringProvider,
                )
            }
            .subscribe(view::bind)
            .addTo(disposables)

        // Runs only when init data is already there at attach time; otherwise tracking is tried
        // again on the next attach.
        if (!availableServicesTracked) {
            initDataRepository.getInitDataOrNull()?.let { initData ->
                statistics.trackAdditionalServicesAvailable(initData.additionalFeatures.services)
                availableServicesTracked = true
            }
        }

        view.observeActions()
            .subscribe(::onViewAction)
            .addTo(disposables)
    }

    private fun onViewAction(action: Action) {
        when (action) {
            is Action.AdditionalServiceSwitchCheckedChanged ->
                onAdditionalServiceCheckedChanged(action.additionalServiceId, action.checked)
            Action.ProceedButtonClicked -> router.openPaymentScreen()
            Action.BackButtonClicked -> router.back()
        }
    }

    private fun onAdditionalServiceCheckedChanged(additionalServiceId: String, checked: Boolean) {
        // Without init data the toggle is ignored and the repository stays as it was.
        val initData = initDataRepository.getInitDataOrNull() ?: return
        // Throws if the id is not among the init data's services.
        val additionalService = initData.additionalFeatures.services.first { it.id == additionalServiceId }
        // Removing the id first leaves at most one entry for this service. With [A, B] booked,
        // checking A gives [B, A], and unchecking B gives [A].
        val bookedServices = additionalServicesRepository.getAdditionalServices()
            .filterNot { it.id == additionalServiceId }

        // Events are sent on every toggle, even when the repository already matched the new state.
        if (checked) {
            additionalServicesRepository.setAdditionalServices(bookedServices + additionalService)
            statistics.trackAdditionalServiceAdded(additionalService)
        } else {
            additionalServicesRepository.setAdditionalServices(bookedServices)
            statistics.trackAdditionalServiceRemoved(additionalService)
        }
    }
}
