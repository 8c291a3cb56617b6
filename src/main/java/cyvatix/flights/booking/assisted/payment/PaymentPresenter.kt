/*
 * Drives the payment screen from three fields: the lazily loaded order data, the last card errors
 * and the in-progress flag, rebinding the whole state after each change. A pay click passes the
 * validator, then payOrder. Its result opens the success screen, reports a failure, or opens the
 * 3-D Secure page and waits for one result from threeDSecureVerificationResult. A submitted
 * verification is settled by reloading the order and checking that it is PAID; a cancelled one
 * goes to the cancel use case. View-bound subscriptions go to disposables, payment calls to
 * paymentDisposables.
 */
package cyvatix.flights.booking.assisted.payment

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.PaymentCard
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.payment.PaymentMvpView.Action
import cyvatix.flights.booking.assisted.payment.PaymentMvpView.State
import cyvatix.flights.booking.assisted.payment.mapper.PaymentDataModelMapper
import cyvatix.flights.booking.assisted.payment.mapper.PaymentSystemMapper
import cyvatix.flights.booking.assisted.payment.model.PaymentCardErrors
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel
import cyvatix.flights.booking.assisted.payment.model.PaymentDataModel
import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDSecureVerificationParams
import cyvatix.flights.booking.assisted.payment.threeds.ThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.payment.threeds.threeDSecureVerificationResult
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import cyvatix.flights.booking.assisted.usecase.CancelThreeDSecureVerificationUseCase
import cyvatix.flights.booking.assisted.usecase.GetOrderUseCase
import cyvatix.flights.booking.assisted.usecase.PayOrderResult
import cyvatix.flights.booking.assisted.usecase.PayOrderUseCase
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * The payment step: shows the order (fare and booked extras) from the booking's repositories,
 * checks the card with [PaymentCardValidator], then adds the extras to the order and pays it.
 * When the bank asks for 3-D Secure its page opens; its redirect ends the payment and the paid
 * order opens the success screen with its PNR, while going back from it cancels the verification.
 */
class PaymentPresenter(
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val getOrder: GetOrderUseCase,
    private val payOrder: PayOrderUseCase,
    private val router: PaymentRouter,
    private val statistics: PaymentStatistics,
    private val paymentCardValidator: PaymentCardValidator,
    private val checkNewPaymentSuccessEnabled: CheckNewPaymentSuccessEnabledUseCase,
    private val saveFlightsBookingInfo: SaveFlightsBookingInfoUseCase,
    private val cancelThreeDSecureVerification: CancelThreeDSecureVerificationUseCase,
) : BasePresenter<PaymentMvpView>() {

    /** The payment's own calls: they go on while the 3-D Secure page covers this screen. */
    private val paymentDisposables = CompositeDisposable()

    /**
     * Read from the repositories on first use, which is the first bindState in attachView, and
     * kept for the presenter's life.
     */
    private val data: PaymentDataModel by lazy(::loadData)
    /**
     * The last validator result, kept so that every rebind, including one after reattaching, still
     * marks the failing fields.
     */
    private var cardErrors = PaymentCardErrors()
    /**
     * Set from the pay call until its outcome is handled, so further pay clicks meanwhile are
     * ignored.
     */
    private var isPaymentInProgress = false
    /**
     * False only until the first attach is tracked; every later attach counts as coming back.
     */
    private var isPageShownTracked = false

    override fun attachView(view: PaymentMvpView) {
        super.attachView(view)
        // Tracking comes first, so the page-shown event is sent before anything is bound.
        trackPageShown()
        // The state is bound before subscribing to actions, so the view has its adapter before any
        // click can arrive.
        bindState()
        view.observeActions()
            .subscribe(::onAction)
            .addTo(disposables)
    }

    override fun destroy() {
        // Payment calls end only here, when the presenter is destroyed; a result arriving after
        // that is never handled.
        paymentDisposables.dispose()
        super.destroy()
    }

    private fun onAction(action: Action) {
        when (action) {
            is Action.PayButtonClicked -> pay(action.card)
            // data.legalUrl is taken from the lazily loaded data, so this click loads the data if
            // it has not been loaded yet.
            Action.AgreementClicked -> router.openLegalPage(data.legalUrl)
            Action.OrderDetailsClicked -> router.openOrderDetails()
        }
    }

    private fun pay(card: PaymentCardModel) {
        // A second click while a payment runs is a no-op; the flag is cleared only by success,
        // failure or cancellation.
        if (isPaymentInProgress) return
        // Stored even when valid, so the bind in setPaymentInProgress clears errors left over from
        // an earlier try.
        cardErrors = paymentCardValidator.validate(card)
        if (!cardErrors.isValid) {
            bindState()
            view.showCardValidationError()
            return
        }
        // The submit is tracked before the call, with the payment system derived from the card
        // number, so it is counted whatever the outcome.
        statistics.trackPaymentPageSubmit(PaymentSystemMapper.PaymentSystem(card.number), data.ssrData)
        // Progress is set before the call starts, so the guard above holds for the whole request.
        setPaymentInProgress(true)
        // The result is observed on the main thread because handling it touches the state, the
        // view and the router.
        payOrder(orderId(), data.ssrData, card.toPaymentCard())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPayResult)
            .addTo(paymentDisposables)
    }

    private fun onPayResult(result: PayOrderResult) {
        // Success pays at once, Failure ends with a toast, and a 3-D Secure demand hands the
        // bank's url, post params and redirect to the page.
        when (result) {
            is PayOrderResult.Success -> onOrderPaid(result.order)
            is PayOrderResult.ThreeDSecureVerificationRequired -> verifyThreeDSecure(
                ThreeDSecureVerificationParams(
                    url = result.url,
                    postParams = result.postParams,
                    redirectUrl = result.redirectUrl,
                )
            )
            is PayOrderResult.Failure -> onPaymentFailed()
        }
    }

    private fun verifyThreeDSecure(params: ThreeDSecureVerificationParams) {
        // The subscription is made before the page opens, so it is in place for the page's result;
        // take(1) ends it after one Submit or Cancel, and a later verification subscribes again.
        threeDSecureVerificationResult
            .take(1)
            .subscribe { result ->
                when (result) {
                    ThreeDSecureVerificationResult.Submit -> loadPaidOrder()
                    ThreeDSecureVerificationResult.Cancel -> cancelVerification()
                }
            }
            .addTo(paymentDisposables)
        // The page covers this screen while the payment subscriptions above keep running.
        router.openThreeDSecureVerification(params)
    }

    /** After the bank's page the order tells whether the payment went through. */
    private fun loadPaidOrder() {
        // The order id is read again from the init data, so this is the same order that payOrder
        // was called with.
        getOrder(orderId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                val order = (response as? Response.Success)?.data
                // Any response that is not Response.Success, or an order whose status is not PAID,
                // counts as a failed payment. For example, a Success whose order is still unpaid
                // shows the payment error.
                if (order?.status == Order.Status.PAID) onOrderPaid(order) else onPaymentFailed()
            }
            .addTo(paymentDisposables)
    }

    private fun cancelVerification() {
        // Whatever the cancel call returns, the only effect is to clear progress; no error is
        // shown and the card stays as typed.
        cancelThreeDSecureVerification(orderId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> setPaymentInProgress(false) }
            .addTo(paymentDisposables)
    }

    private fun onOrderPaid(order: Order) {
        // Progress is cleared before navigating, so the state is already settled if the user comes
        // back to this screen.
        setPaymentInProgress(false)
        router.openPaymentSuccess(
            PaymentSuccessModel(
                flights = order.flights.map { flight ->
                    PaymentSuccessModel.FlightModel(
                        number = flight.number,
                        origin = flight.origin,
                        destination = flight.destination,
                        operatingCarrier = flight.operatingCarrier,
                    )
                },
                orderId = order.orderId,
                pnr = order.pnr.orEmpty(),
                email = order.email,
            )
        )
    }

    private fun onPaymentFailed() {
        setPaymentInProgress(false)
        // The view may be detached, for example behind the 3-D Secure page; the state is still
        // updated, and attachView rebinds it later, but the toast is then skipped.
        if (isViewAttached) view.showPaymentError()
    }

    private fun setPaymentInProgress(inProgress: Boolean) {
        // This is the only place the flag changes, and each change is bound at once.
        isPaymentInProgress = inProgress
        bindState()
    }

    private fun bindState() {
        // A fresh State is built on each call; with no view attached this does nothing, and the
        // next attachView binds the current values.
        if (isViewAttached) view.bind(State(data, cardErrors, isPaymentInProgress))
    }

    /** Shown first after the step before (services when the order offers any), later on coming back. */
    private fun trackPageShown() {
        // On the first attach the source is PREV_STEP_SUBMIT; on the second and later attaches it
        // is BACK_NAVIGATION.
        val source = if (isPageShownTracked) PageShownSource.BACK_NAVIGATION else PageShownSource.PREV_STEP_SUBMIT
        // The previous page is derived from the init data, not tracked: a non-empty services list
        // means the user came from ADDITIONAL_SERVICES.
        val previousPage = if (initDataRepository.getInitData().additionalFeatures.services.isNotEmpty()) {
            Page.ADDITIONAL_SERVICES
        } else {
            Page.BOOKING
        }
        statistics.trackPaymentPageShown(source, previousPage)
        // The flag is set after the event is sent, so the first call still sees false.
        isPageShownTracked = true
    }

    /**
     * Read from the init data on each call rather than cached.
     */
    private fun orderId(): String = initDataRepository.getInitData().orderId

    /**
     * Gathers the booked extras and the fare for the order and price display.
     */
    private fun loadData(): PaymentDataModel {
        val initData = initDataRepository.getInitData()
        val fareId = bookingParamsRepository.getBookingParams().fareId
        return PaymentDataModelMapper.PaymentDataModel(
            bookedAdditionalBaggage = additionalBaggageRepository.getAdditionalBaggage().flatMap { item ->
                when (item) {
                    is AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel -> listOf(item)
                    is AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel -> item.items
                }
            },
            bookedAdditionalServices = additionalServicesRepository.getAdditionalServices(),
            bookedInsurances = insurancesRepository.getInsurances(),
            bookedFare = initData.tariffs.firstOrNull { it.id == fareId } ?: initData.tariffs.first { it.selected },
            gateInfo = initData.gateInfo,
        )
    }

    /** The validated input as the card paid with: digits only, the expiry "MM/YY" as month and year. */
    private fun PaymentCardModel.toPaymentCard(): PaymentCard {
        // This runs only after the validator has passed. An expiry of "07/29" gives month 7 and
        // year 29, and year 29 becomes 2029 below; text without a slash, or with non-digits, would
        // throw here.
        val (month, year) = expirationDate.split("/").map(String::toInt)
        // The number keeps only digits, so "4111 1111" becomes "41111111"; the holder is trimmed
        // and upper-cased.
        return PaymentCard(
            number = number.filter(Char::isDigit),
            holder = cardholderName.trim().uppercase(),
            expirationMonth = month,
            expirationYear = 2000 + year,
            cvc = securityCode,
        )
    }
}
