/*
 * Runs the insurances step by combining five repository streams into one InsurancesDataModel,
 * which the view receives on the main thread. View actions become repository writes and
 * navigation. Writes to the insurances repository come back through the combined stream, so the
 * switches and totals update without any direct call to the view.
 */
package cyvatix.flights.booking.assisted.insurance

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalService
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.insurance.InsurancesMvpView.Action
import cyvatix.flights.booking.assisted.insurance.InsurancesMvpView.State
import cyvatix.flights.booking.assisted.insurance.model.InsuranceItemModel
import cyvatix.flights.booking.assisted.insurance.model.InsurancesDataModel
import cyvatix.flights.booking.assisted.insurance.statistics.InsurancesStatistics
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.util.plus
import cyvatix.flights.booking.assisted.util.totalPrice
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The insurances step: lists the insurances the booked order offers, keeps the chosen ones in the
 * insurances repository (adding one drops those it is incompatible with) with the order's prices
 * following, and goes on to services when the order offers any, else to payment.
 */
class InsurancesPresenter(
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val router: InsurancesRouter,
    private val statistics: InsurancesStatistics,
) : BasePresenter<InsurancesMvpView>() {

    override fun attachView(view: InsurancesMvpView) {
        super.attachView(view)

        // combineLatest waits for a first value from each of the five streams, so the view gets
        // nothing until all have emitted; after that, a change to any of them rebuilds the model.
        // A model equal to the previous one is dropped, and observeOn moves binding to the main
        // thread whatever thread a repository emits on.
        Observables
            .combineLatest(
                initDataRepository.observeInitData(),
                bookingParamsRepository.observeBookingParams(),
                insurancesRepository.observeInsurances(),
                additionalServicesRepository.observeAdditionalServices(),
                additionalBaggageRepository.observeAdditionalBaggage(),
                ::dataModel,
            )
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data -> view.bind(State(data)) }
            .addTo(disposables)

        // Actions are handled on whatever thread the view emits them, with no scheduler switch.
        view.observeActions()
            .subscribe(::onAction)
            .addTo(disposables)
    }

    /**
     * With no info link, the click does nothing.
     */
    private fun onAction(action: Action) {
        when (action) {
            is Action.InsuranceInfoLinkClicked -> action.insurance.infoLink?.let(router::openInsuranceInfo)
            is Action.InsuranceSwitchCheckedChanged -> onInsuranceChecked(action.insurance, action.checked)
            Action.ProceedButtonClicked -> proceed()
        }
    }

    /**
     * Both branches return early on a no-op, so turning on an insurance already chosen, or off one
     * not chosen, neither writes nor tracks. Example: with A and B chosen and C declaring A
     * incompatible (or A declaring C), checking C stores B then C; unchecking B then stores C
     * alone.
     */
    private fun onInsuranceChecked(insurance: Insurance, checked: Boolean) {
        val current = insurancesRepository.getInsurances()
        if (checked) {
            if (current.any { it.id == insurance.id }) return
            // An insurance replaces the chosen ones it cannot be combined with, either way round.
            val compatible = current.filterNot { chosen ->
                chosen.id in insurance.incompatibleInsuranceIds || insurance.id in chosen.incompatibleInsuranceIds
            }
            // The new insurance goes last, after the ones kept, and tracking happens only after
            // the write.
            insurancesRepository.setInsurances(compatible + insurance)
            statistics.trackInsuranceAdded(insurance)
        } else {
            if (current.none { it.id == insurance.id }) return
            insurancesRepository.setInsurances(current.filterNot { it.id == insurance.id })
            statistics.trackInsuranceRemoved(insurance)
        }
    }

    /**
     * Decided from init data alone: what matters is whether the order lists any services, not
     * whether any are booked.
     */
    private fun proceed() {
        if (initDataRepository.getInitData().additionalFeatures.services.isNotEmpty()) {
            router.openServicesScreen()
        } else {
            router.openPaymentScreen()
        }
    }

    /**
     * The fare is the one whose id is in the booking params, falling back to the tariff flagged
     * selected in init data when no tariff has that id; first throws if none is flagged. Each
     * offered insurance is checked when a booked one has the same id.
     */
    private fun dataModel(
        initData: AssistedBookingInitData,
        bookingParams: BookingParams,
        bookedInsurances: List<Insurance>,
        bookedServices: List<AdditionalService>,
        bookedBaggage: List<AdditionalBaggageItemModel>,
    ): InsurancesDataModel {
        val fare = initData.tariffs.firstOrNull { it.id == bookingParams.fareId }
            ?: initData.tariffs.first { it.selected }
        // Each total folds its prices with plus and is null when nothing of that kind is booked;
        // for example, two booked services give their sum, and none gives a null services total.
        return InsurancesDataModel(
            insuranceItemModels = initData.additionalFeatures.insurances.map { insurance ->
                InsuranceItemModel(
                    insurance = insurance,
                    isChecked = bookedInsurances.any { it.id == insurance.id },
                )
            },
            prices = PricesDataModel(
                totalTicketsPrice = fare.totalPrice,
                totalInsurancesPrice = bookedInsurances.map(Insurance::price).sum(),
                totalAdditionalServicesPrice = bookedServices.map(AdditionalService::price).sum(),
                totalAdditionalBaggagePrice = bookedBaggage.map { it.price }.sum(),
            ),
        )
    }

    /** Null for no prices, as the prices' rows show only what is booked. */
    private fun List<Price>.sum(): Price? = reduceOrNull { acc, price -> acc + price }
}
