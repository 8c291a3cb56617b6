/*
 * Drives the assisted booking screen. It first initializes the order, or skips that step when init
 * data is already cached, and then merges the repositories' streams into one BookingDataModel that
 * is bound to the view. View actions arrive on a single stream and are routed to router
 * navigation, statistics and the booking call. Booking validates the input, calls the booking use
 * case and, on success, drops the selected extras the server no longer offers before moving on.
 * Price-change and network-error alerts return their answers through shared result streams, which
 * resume the step recorded in them; model, contacts and validatedBookParams carry state between
 * these callbacks.
 */
package cyvatix.flights.booking.assisted.booking

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.booking.BookingMvpView.Action
import cyvatix.flights.booking.assisted.booking.BookingMvpView.Action.ContactsChanged
import cyvatix.flights.booking.assisted.booking.BookingMvpView.Action.PassengerItemClicked
import cyvatix.flights.booking.assisted.booking.BookingMvpView.BookError
import cyvatix.flights.booking.assisted.booking.BookingMvpView.State
import cyvatix.flights.booking.assisted.booking.mapper.BookParamsMapper
import cyvatix.flights.booking.assisted.booking.mapper.BookingDataModelMapper
import cyvatix.flights.booking.assisted.booking.mapper.ContactsModelMapper
import cyvatix.flights.booking.assisted.booking.mapper.TicketModelMapper
import cyvatix.flights.booking.assisted.booking.model.BookParamsModel
import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalBaggageModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAdditionalServicesModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableAlertModel
import cyvatix.flights.booking.assisted.booking.model.UnavailableInsurancesModel
import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics
import cyvatix.flights.booking.assisted.booking.usecase.ObserveUserDataUseCase
import cyvatix.flights.booking.assisted.booking.validation.BookParamsValidator
import cyvatix.flights.booking.assisted.booking.validation.ValidateBookParamsResult
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffPaymentInfo
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.domain.model.BookingStep
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.error.networkerror.NetworkErrorResult
import cyvatix.flights.booking.assisted.error.networkerror.networkErrorResult
import cyvatix.flights.booking.assisted.pricechange.model.TicketPriceChangeModel
import cyvatix.flights.booking.assisted.pricechange.ticketPriceChangeConfirmationResult
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.usecase.BookOrderResult
import cyvatix.flights.booking.assisted.usecase.BookOrderUseCase
import cyvatix.flights.booking.assisted.usecase.InitOrderResult
import cyvatix.flights.booking.assisted.usecase.InitOrderUseCase
import cyvatix.flights.booking.assisted.usecase.SetInitialBookingParamsUseCase
import cyvatix.flights.booking.assisted.util.minus
import cyvatix.flights.booking.assisted.util.plus
import cyvatix.flights.booking.assisted.util.totalPrice

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.mvp.util.BasePresenter

import timber.log.Timber

class BookingPresenter(
    private val bookOrder: BookOrderUseCase,
    private val router: BookingRouter,
    private val statistics: BookingStatistics,
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val insurancesRepository: InsurancesRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val initParams: AssistedBookingInitParams,
    private val observeUserData: ObserveUserDataUseCase,
    private val initOrderUseCase: InitOrderUseCase,
    private val setInitialBookingParams: SetInitialBookingParamsUseCase,
) : BasePresenter<BookingMvpView>() {

    /**
     * Counts initialization retries. It is raised both by the automatic ServerError retry in
     * initOrder and by the manual retry button, and it is never reset here. Manual retries
     * therefore use up the automatic ones.
     */
    private var loadingDataRetriesNumber = 0

    /**
     * Holds the latest model emitted by loadData, and applyTicketPriceChange replaces it. The
     * booking, retry and price-change handlers read it, so they depend on loadData having emitted
     * at least once.
     */
    private lateinit var model: BookingDataModel

    /**
     * Price change that occurred during initialization.
     * Once set, it is cached until the ticket price change is confirmed, in which case it is reset to null.
     * */
    private var priceChangeOnInit: Price? = null

    /**
     * Holds the contacts being edited. Once set, they override the contacts in later model
     * emissions (see setUpContacts), and validation and saveContacts use them.
     */
    private lateinit var contacts: ContactsModel

    /**
     * Holds the last params that passed validation, so a network retry or a confirmed price change
     * can call book again without validating again. It stays null until the first successful
     * validation, and until then those paths do nothing.
     */
    private var validatedBookParams: BookParamsModel? = null

    /**
     * Subscribes to view actions and to both alert result streams before any loading starts, so
     * answers to alerts opened during initialization are received. Cached init data means the
     * order is already initialized, so only the data stream is built; otherwise initOrder runs and
     * later calls loadData.
     */
    override fun attachView(view: BookingMvpView) {
        super.attachView(view)

        view.observeActions()
            .subscribe(::onViewAction)
            .addTo(disposables)

        subscribeToNetworkErrorResult()
        subscribeToTicketPriceChangeConfirmationResult()

        if (initDataRepository.getInitDataOrNull() != null) {
            loadData()
        } else {
            initOrder()
        }
    }

    /**
     * Combines init data, init params, booking params, user data and the three selection
     * repositories through BookingDataModelMapper.loadData. combineLatest emits only after every
     * source has emitted once, and again on each later change. Each emission gets the current
     * contacts and the cached price change applied and is stored in model before it is bound as
     * State.Data.
     */
    private fun loadData() {
        Observables
            .combineLatest(
                initDataRepository.observeInitData(),
                Observable.just(initParams),
                bookingParamsRepository.observeBookingParams(),
                observeUserData(),
                additionalBaggageRepository.observeAdditionalBaggage(),
                additionalServicesRepository.observeAdditionalServices(),
                insurancesRepository.observeInsurances(),
                BookingDataModelMapper::loadData
            )
            .map(::setUpContacts)
            .map(::setUpPriceChange)
            .doOnNext { model = it }
            .map(State::Data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::bind)
            .addTo(disposables)
    }

    /**
     * Binds a Loading state built from the init-params ticket on subscription. Each failure
     * becomes an alert tagged BookingStep.INIT, so a Retry answer is routed back here by
     * subscribeToNetworkErrorResult.
     */
    private fun initOrder() {
        initOrderUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.bind(State.Loading(TicketModelMapper.ticket(initParams.ticket, initParams.airports))) }
            .subscribe { result ->
                when {
                    result is InitOrderResult.Success -> onOrderInitialized(result.initData)
                    result == InitOrderResult.Failure.NetworkError -> {
                        router.openNetworkErrorAlert(step = BookingStep.INIT)
                    }
                    result == InitOrderResult.Failure.PricesOutdated -> {
                        router.openPricesOutdatedAlert(step = BookingStep.INIT)
                    }
                    result == InitOrderResult.Failure.TicketUnavailable -> {
                        router.openTicketUnavailableErrorAlert(step = BookingStep.INIT)
                    }
                    result == InitOrderResult.Failure.ClientError -> {
                        router.redirectToGatePurchasePage(initParams.buyInfo)
                        statistics.trackRedirectToGatePurchasePageAfterInitializationError()
                    }

                    result == InitOrderResult.Failure.ServerError -> {
                        // Retries while fewer than two retries have been counted. Counter values 0
                        // and 1 lead to a retry and 2 leads to the gate page, so there are at most
                        // three attempts when no manual retry happened.
                        if (loadingDataRetriesNumber < 2) {
                            loadingDataRetriesNumber++
                            initOrder()
                        } else {
                            router.redirectToGatePurchasePage(initParams.buyInfo)
                            statistics.trackRedirectToGatePurchasePageAfterInitializationError()
                        }
                    }
                }
            }.addTo(disposables)
    }

    /**
     * Statistics and the price check read the fresh init data. setInitialBookingParams runs before
     * loadData subscribes to the booking params stream.
     */
    private fun onOrderInitialized(initData: AssistedBookingInitData) {
        statistics.trackTicketClickSuccessEvent(initData)
        statistics.trackTariffChangeAvailableEvent(initData)
        statistics.trackBaggageAvailableEvent(initData)
        handleTicketPriceChangeOnInit(initData)
        setInitialBookingParams(initData)
        loadData()
    }

    /**
     * Compares the selected tariff's total with the ticket price known before initialization. A
     * difference whose integer part is non-zero is cached for the ticket; a difference of 0.5, for
     * example, is not. An alert opens only for large increases.
     */
    private fun handleTicketPriceChangeOnInit(initData: AssistedBookingInitData) {
        // first throws if no tariff is marked selected, so the init data must contain a selected
        // tariff.
        val selectedTariff = initData.tariffs.first { it.selected }

        val priceChange = selectedTariff.totalPrice - initParams.ticket.totalPrice
        if (priceChange.value.toInt() != 0) {
            priceChangeOnInit = priceChange
        }

        // The rise must be in RUB, at least 100, and at least 5 percent of the new total. Example:
        // a new total of 3000 and an old total of 2850 give a change of 150, and 3000 / 100 * 5 =
        // 150, so the alert opens. A change of 120 passes the first check but not the second. A
        // decrease is negative and never qualifies.
        val increasePricePrecipitously =
            priceChange.currencyCode.equals("RUB", ignoreCase = true)
                    && priceChange.value >= 100
                    && priceChange.value >= (selectedTariff.totalPrice.value / 100 * 5)

        if (increasePricePrecipitously) {
            val ticketPriceChangeModel = TicketPriceChangeModel(
                tariffPaymentInfo = selectedTariff.paymentInfo,
                bookingStep = BookingStep.INIT,
                priceChange = priceChange,
                newTicketPrice = selectedTariff.totalPrice,
            )
            router.openTicketPriceIncreasedAlert(ticketPriceChangeModel)
        }
    }

    /**
     * Handles only confirmations for the INIT and BOOK steps; this presenter ignores the rest.
     */
    private fun subscribeToTicketPriceChangeConfirmationResult() {
        ticketPriceChangeConfirmationResult
            .subscribe { priceChangeConfirmed ->
                if (priceChangeConfirmed.priceChangeInfo.bookingStep in listOf(BookingStep.INIT, BookingStep.BOOK)) {
                    onTicketPriceIncreaseConfirmed(priceChangeConfirmed.priceChangeInfo)
                }
            }
            .addTo(disposables)
    }

    /**
     * Handles only Retry answers. INIT restarts initialization. BOOK repeats the booking with the
     * last validated params, and if there are none it returns from the lambda without booking.
     */
    private fun subscribeToNetworkErrorResult() {
        networkErrorResult
            .subscribe { networkErrorResult ->
                if (networkErrorResult is NetworkErrorResult.Retry) {
                    when (networkErrorResult.networkError.bookingStep) {
                        BookingStep.INIT -> initOrder()
                        BookingStep.BOOK -> book(
                            orderId = model.orderId,
                            bookParams = validatedBookParams ?: return@subscribe,
                        )
                        else -> Unit
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * Decides which contacts the model carries. Stored contacts win over the model's own. The
     * logged-in user's contacts replace them only when the current contacts have neither email nor
     * phone and isLoggedIn has just become true compared with the previous model. Example: the
     * first emission with a logged-in user has no previous model, so true differs from null and
     * empty contacts are filled; later emissions that are still logged in skip this.
     */
    private fun setUpContacts(model: BookingDataModel): BookingDataModel {
        // This runs before doOnNext stores the new model, so this.model is still the previous
        // emission.
        val previousState = if (this::model.isInitialized) this.model else null
        var contacts = if (this::contacts.isInitialized) this.contacts else model.contacts

        if (model.userData.isLoggedIn &&
            model.userData.isLoggedIn != previousState?.userData?.isLoggedIn &&
            contacts.isEmpty()
        ) {
            contacts = model.userData.contacts
            statistics.trackContactsDataFilled()
        }

        // Stored so that later emissions and onBookClicked use the same contacts.
        this.contacts = contacts

        return model.copy(contacts = contacts)
    }

    /**
     * Puts the cached init price change on the ticket for every emission, whatever the mapper set.
     * After confirmation the field is null, so later emissions carry no change.
     */
    private fun setUpPriceChange(model: BookingDataModel): BookingDataModel {
        return model.copy(
            ticket = model.ticket.copy(
                priceChangeOnInit = priceChangeOnInit
            )
        )
    }

    /**
     * Any Throwable raised while handling an action is logged here. Otherwise it would escape the
     * actions subscription, which has no error handler, and end that subscription.
     */
    private fun onViewAction(action: Action) {
        runCatching {
            when (action) {
                Action.BookingScreenOpened -> onBookingScreenOpened()
                Action.BackButtonClicked -> back()
                Action.ExitConfirmationButtonClicked -> onExitConfirmed()
                Action.RetryLoadingDataButtonClicked -> retryLoadingData()
                Action.CancelLoadingDataButtonClicked -> cancelLoadingData()
                Action.LoginButtonClicked -> login()
                Action.TicketInfoButtonClicked -> openTicketScreen()
                Action.TicketItemClicked -> openTicketScreen()
                Action.PassengerAddClicked -> addPassenger()
                Action.AddBaggageButtonClicked -> addBaggage()
                Action.SelectFareButtonClicked -> selectFare()
                is PassengerItemClicked -> openPassengerScreen(action.passengerIndex)
                Action.GatePageRedirectLinkClicked -> redirectToGatePurchasePage()
                Action.BookButtonClicked -> onBookClicked()
                is ContactsChanged -> onContactsChanged(action.contacts)
            }
        }.getOrElse { error ->
            Timber.e(error, "Failed to process action $action")
        }
    }

    private fun onBookingScreenOpened() {
        statistics.trackOpenBookingScreenEvent()
    }

    /**
     * Exit needs confirmation only once init data exists. Before that, back counts as cancelling
     * the load and closes the flow right away.
     */
    private fun back() {
        val isDataLoaded = initDataRepository.getInitDataOrNull() != null

        if (isDataLoaded) {
            statistics.trackShowExitConfirmationEvent()
            view.showExitConfirmationDialog()
        } else {
            statistics.trackCancelLoadingDataEvent()
            router.finishAssistedBooking()
        }
    }

    private fun onExitConfirmed() {
        statistics.trackExitConfirmedEvent()
        router.finishAssistedBooking()
    }

    /**
     * Counts toward the same limit as the automatic ServerError retries in initOrder, then
     * rebuilds only the data stream.
     */
    private fun retryLoadingData() {
        loadingDataRetriesNumber++
        loadData()
    }

    private fun cancelLoadingData() {
        statistics.trackCancelLoadingDataEvent()
        router.finishAssistedBooking()
    }

    private fun login() {
        router.openLoginScreen()
    }

    private fun openTicketScreen() {
        router.openTicketScreen()
    }

    private fun addPassenger() {
        TODO("Not yet implemented")
    }

    private fun addBaggage() {
        router.openAdditionalBaggageScreen()
        statistics.trackOpenAdditionalBaggageScreenEvent()
    }

    private fun selectFare() {
        router.openFareSelector()
    }

    private fun redirectToGatePurchasePage() {
        router.redirectToGatePurchasePage(initParams.buyInfo)
        statistics.trackRedirectToGatePurchasePageEvent()
    }

    /**
     * Validates the presenter's contacts field rather than model.contacts, together with the
     * model's selected fare and passengers. On success the params are stored first, so retries and
     * price-change confirmations can book again.
     */
    private fun onBookClicked() {
        val validationResult = BookParamsValidator.validateBookParams(
            selectedFareId = model.selectedFare.id,
            contacts = contacts,
            passengers = model.passengers,
        )

        when (validationResult) {
            is ValidateBookParamsResult.Success -> {
                validatedBookParams = validationResult.bookParams
                statistics.trackSuccessBookClickedEvent()
                book(model.orderId, validationResult.bookParams)
            }
            is ValidateBookParamsResult.Failure -> {
                statistics.trackBookParamsValidationErrorEvent(validationResult.errors)
                view.showValidationErrors(validationResult.errors)
            }
        }
    }

    /**
     * Shows booking progress with the current ticket on subscription. doOnTerminate hides the
     * progress on both completion and error.
     */
    private fun book(orderId: String, bookParams: BookParamsModel) {
        val params = BookParamsMapper.BookParams(bookParams)

        bookOrder(orderId, params)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showBookingProgress(model.ticket) }
            .doOnTerminate { view.hideBookingProgress() }
            .subscribeBy { result ->
                when (result) {
                    is BookOrderResult.Success -> onBookSuccess(result)
                    is BookOrderResult.Failure -> onBookFailure(result)
                }
            }
            .addTo(disposables)
    }

    /**
     * Order of steps: first the user's selections are reconciled with the returned features,
     * possibly showing an alert. The next screen is then chosen from those features, and finally
     * the contacts are saved to the booking params.
     */
    private fun onBookSuccess(bookOrderResult: BookOrderResult.Success) {
        val additionalFeatures = bookOrderResult.additionalFeatures

        setAdditionalFeatures(additionalFeatures)
        proceedToNextStep(additionalFeatures)
        saveContacts(contacts)
    }

    /**
     * Validation messages and server errors are shown on the view. The other failures open router
     * alerts tagged BookingStep.BOOK, whose answers come back through the result streams. Unlike
     * initialization, a ServerError here is not retried.
     */
    private fun onBookFailure(bookOrderResult: BookOrderResult.Failure) {
        when (bookOrderResult) {
            is BookOrderResult.Failure.ValidationError ->
                onValidationError(bookOrderResult.message)
            is BookOrderResult.Failure.PriceChanged ->
                onTicketPriceChanged(bookOrderResult.tariffPaymentInfo)
            BookOrderResult.Failure.TicketUnavailable ->
                onTicketUnavailableError(BookingStep.BOOK)
            BookOrderResult.Failure.NetworkError ->
                onNetworkError(BookingStep.BOOK)
            BookOrderResult.Failure.ServerError ->
                onGenericBookError()
            BookOrderResult.Failure.ClientError ->
                onUnexpectedError(BookingStep.BOOK)
        }
    }

    private fun onValidationError(message: String) {
        view.showBookingError(BookError.ValidationError(message))
    }

    /**
     * Measures the change against the selected fare's current total. Example: with a fare total of
     * 10000, a new total of 10500 gives +500 and opens the increase alert, and the ticket total
     * shown is raised by 500. A new total of 9800 gives -200, which is applied silently and booked
     * again. A zero change also takes the silent path.
     */
    private fun onTicketPriceChanged(tariffPaymentInfo: TariffPaymentInfo) {
        Timber.i("Ticket price has changed ${tariffPaymentInfo.totalAmount}")

        val newTicketPrice = tariffPaymentInfo.totalPrice
        val priceChange = newTicketPrice - model.selectedFare.paymentInfo.totalPrice

        if (priceChange.value > 0) {
            val ticketPriceInfo = TicketPriceChangeModel(
                tariffPaymentInfo = tariffPaymentInfo,
                bookingStep = BookingStep.BOOK,
                priceChange = priceChange,
                newTicketPrice = model.ticket.totalPrice + priceChange,
            )
            router.openTicketPriceIncreasedAlert(ticketPriceInfo)
        } else {
            applyTicketPriceChange(tariffPaymentInfo, BookingStep.BOOK)
        }
    }

    /**
     * Reached from the confirmation stream with the step recorded when the alert was opened.
     */
    private fun onTicketPriceIncreaseConfirmed(priceChangeInfo: TicketPriceChangeModel) {
        Timber.i("Ticket price change was confirmed")
        applyTicketPriceChange(priceChangeInfo.tariffPaymentInfo, priceChangeInfo.bookingStep)
    }

    /**
     * For INIT, the cached change is cleared and the current model is patched and bound again at
     * once. For BOOK, the new payment info is stored and booking is repeated. Other steps are
     * ignored.
     */
    private fun applyTicketPriceChange(
        tariffPaymentInfo: TariffPaymentInfo,
        bookingStep: BookingStep,
    ) {
        when (bookingStep) {
            BookingStep.INIT -> {
                priceChangeOnInit = null
                model = model.copy(
                    ticket = model.ticket.copy(priceChangeOnInit = null)
                )
                view.bind(State.Data(model))
            }
            BookingStep.BOOK -> {
                setNewTicketPrice(tariffPaymentInfo)
                // Returns without booking if no params were ever validated.
                book(model.orderId, validatedBookParams ?: return)
            }
            else -> Unit
        }
    }

    private fun setNewTicketPrice(tariffPaymentInfo: TariffPaymentInfo) {
        initDataRepository.updateFarePaymentInfo(
            fareId = model.selectedFare.id,
            tariffPaymentInfo = tariffPaymentInfo
        )
    }

    /**
     * Keeps only those selected extras that the booking response still offers at the same price,
     * removes the rest from their repositories, and collects one alert model for each kind that
     * lost items.
     */
    private fun setAdditionalFeatures(additionalFeatures: AdditionalFeatures) {
        statistics.trackAdditionalFeaturesAvailableEvent(additionalFeatures)

        initDataRepository.updateAdditionalFeatures(additionalFeatures)

        val unavailableAlertModels = mutableListOf<UnavailableAlertModel>()

        // process insurances
        val currentInsurances = insurancesRepository.getInsurances()
        // Example: with insurances A at 500 and B at 300 selected, a response offering A at 500
        // and B at 350 leaves B unavailable. The repository is then set to A only, and the alert
        // counts one insurance.
        val unavailableInsurances = currentInsurances
            .filterNot { currentInsurance ->
                additionalFeatures.insurances.any { newInsurance ->
                    newInsurance.id == currentInsurance.id && newInsurance.price == currentInsurance.price
                }
            }

        if (unavailableInsurances.isNotEmpty()) {
            // List minus removes every element equal to one in the unavailable list.
            insurancesRepository.setInsurances(currentInsurances - unavailableInsurances)

            val model = UnavailableInsurancesModel(unavailableInsurances.size)
            unavailableAlertModels.add(model)
        }

        // process additional services
        val currentAdditionalServices = additionalServicesRepository.getAdditionalServices()
        val unavailableServices = currentAdditionalServices
            .filterNot { service ->
                additionalFeatures.services.any { newService ->
                    newService.id == service.id && newService.price == service.price
                }
            }

        if (unavailableServices.isNotEmpty()) {
            additionalServicesRepository.setAdditionalServices(currentAdditionalServices - unavailableServices)

            val model = UnavailableAdditionalServicesModel(unavailableServices.map(AdditionalFeatures.AdditionalService::type))
            unavailableAlertModels.add(model)
        }

        // process additional baggage services
        val currentBaggageItems = additionalBaggageRepository.getAdditionalBaggage()
        // Each stored baggage item must be a SegmentAdditionalBaggageItemModel; the cast inside
        // the filter throws for any other subtype. An item is kept when an offer of its type
        // matches its allowance, passenger and segment and lists its price among that offer's
        // prices.
        val unavailableBaggageItems = currentBaggageItems
            .filterNot { baggageItem ->
                baggageItem as AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel

                // Checked baggage is matched against baggages and carry-on against handBaggages.
                val selectedBaggageServices = when (baggageItem.baggageInfo.type) {
                    BaggageType.CHECKED_BAGGAGE -> additionalFeatures.baggages
                    BaggageType.CARRY_ON_BAGGAGE -> additionalFeatures.handBaggages
                }

                selectedBaggageServices.any { selectedBaggage ->
                    selectedBaggage.allowance == baggageItem.baggageInfo.allowance &&
                            selectedBaggage.passengerIndex == baggageItem.passengerIndex &&
                            selectedBaggage.segmentIndex == baggageItem.segmentIndex &&
                            selectedBaggage.prices.contains(baggageItem.price)
                }
            }

        if (unavailableBaggageItems.isNotEmpty()) {
            additionalBaggageRepository.setAdditionalBaggage(currentBaggageItems - unavailableBaggageItems)

            val model = UnavailableAdditionalBaggageModel(unavailableBaggageItems.map(AdditionalBaggageItemModel::baggageInfo))
            unavailableAlertModels.add(model)
        }

        // All lost kinds are reported in one alert, which is shown only if something was removed.
        if (unavailableAlertModels.isNotEmpty()) {
            view.showAdditionalFeaturesChangedAlert(unavailableAlertModels)
        }
    }

    private fun onTicketUnavailableError(bookingStep: BookingStep) {
        router.openTicketUnavailableErrorAlert(bookingStep)
    }

    private fun onGenericBookError() {
        view.showBookingError(BookError.GenericError)
    }

    private fun onNetworkError(bookingStep: BookingStep) {
        router.openNetworkErrorAlert(bookingStep)
    }

    private fun onUnexpectedError(bookingStep: BookingStep) {
        router.openUnexpectedErrorAlert(bookingStep)
    }

    /**
     * Only the first matching branch runs: insurances take priority over services, and payment is
     * opened only when both are empty.
     */
    private fun proceedToNextStep(additionalFeatures: AdditionalFeatures) {
        when {
            additionalFeatures.insurances.isNotEmpty() -> {
                router.openInsurancesScreen()
                statistics.trackOpenInsurancesScreenEvent()
            }
            additionalFeatures.services.isNotEmpty() -> {
                router.openServicesScreen()
                statistics.trackOpenServicesScreenEvent()
            }
            else -> {
                router.openPaymentScreen()
                statistics.trackOpenPaymentScreenEvent()
            }
        }
    }

    private fun openPassengerScreen(passengerIndex: Int) {
        router.openPassengerScreen(passengerIndex)
        statistics.trackOpenPassengerScreen(passengerIndex)
    }

    /**
     * Only updates the field. The stored contacts reach the repository only after a successful
     * booking, through saveContacts.
     */
    private fun onContactsChanged(contacts: ContactsModel) {
        this.contacts = contacts
    }

    /**
     * Maps the contacts to booking params and writes them to the booking params repository.
     */
    fun saveContacts(contacts: ContactsModel) {
        bookingParamsRepository.updateContacts(contacts = ContactsModelMapper.contactsParams(contacts))
    }

    private companion object {
        /**
         * Contacts count as empty only when both email and phone are empty; one filled field
         * blocks prefilling from user data.
         */
        fun ContactsModel.isEmpty(): Boolean = email.isEmpty() && phoneNumber.isEmpty()
    }
}
