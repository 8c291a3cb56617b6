/*
 * Creates an order in two steps. First it gets a click, either from the click repository if one is
 * kept or from a tracked click request whose success is stored. Then it sends a tracked init
 * request with that click and the searched passengers. A successful init stores its data in the
 * init data repository before it is emitted. Failed responses from either step map to the same
 * InitOrderResult failures.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.ClickData
import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.ClickDataRepository
import cyvatix.flights.booking.assisted.statistics.ClickResponseTracker
import cyvatix.flights.booking.assisted.statistics.InitResponseTracker
import io.reactivex.Single

/**
 * Creates the order: registers the click on the offer (once; a kept click is reused), then
 * initializes the order for the searched passengers and keeps its data in [initDataRepository].
 */
class InitOrderUseCase(
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val assistedBookingRepository: AssistedBookingRepository,
    private val clickDataRepository: ClickDataRepository,
    clickResponseTracker: ClickResponseTracker,
    initResponseTracker: InitResponseTracker,
    private val initParams: AssistedBookingInitParams,
) {

    private val trackClick = InitOrderUseCaseTrackClick(clickResponseTracker)
    private val trackInit = InitOrderUseCaseTrackInit(initResponseTracker)

    /**
     * A failed click ends the chain without an init request. A kept click goes straight to init,
     * so a retry after an init failure sends no new click.
     */
    operator fun invoke(): Single<InitOrderResult> =
        click().flatMap { click ->
            when (click) {
                is Response.Success -> init(click.data)
                is Response.Failure -> Single.just(failure(click))
            }
        }

    /**
     * The explicit type argument makes the kept-click branch a Single<Response<ClickData>>,
     * matching the repository branch of the elvis. RxJava's Single is invariant, so a Single of
     * Response.Success would not fit.
     */
    private fun click(): Single<Response<ClickData>> =
        clickDataRepository.getClickDataOrNull()
            ?.let { Single.just<Response<ClickData>>(Response.Success(it)) }
            ?: assistedBookingRepository.click(initParams)
                .doOnSuccess { response ->
                    trackClick(response)
                    // Only a success is stored; after a failed click the repository stays empty,
                    // and the next invoke sends the request again.
                    if (response is Response.Success) clickDataRepository.setClickData(response.data)
                }

    private fun init(clickData: ClickData): Single<InitOrderResult> =
        assistedBookingRepository.init(clickData, initParams.passengers)
            .doOnSuccess { trackInit(it) }
            .map { response ->
                when (response) {
                    is Response.Success -> when (val result = response.data) {
                        is InitResult.Success -> {
                            // Stored before mapping to the result, so the repository already holds
                            // the data when a subscriber receives Success.
                            initDataRepository.setInitData(result.initData)
                            InitOrderResult.Success(result.initData)
                        }
                        InitResult.PricesOutdated -> InitOrderResult.Failure.PricesOutdated
                        InitResult.TicketUnavailable -> InitOrderResult.Failure.TicketUnavailable
                    }
                    is Response.Failure -> failure(response)
                }
            }

    private fun failure(failure: Response.Failure): InitOrderResult.Failure = when (failure) {
        Response.Failure.NetworkError -> InitOrderResult.Failure.NetworkError
        is Response.Failure.ClientError -> InitOrderResult.Failure.ClientError
        is Response.Failure.ServerError, is Response.Failure.UnknownError -> InitOrderResult.Failure.ServerError
    }
}
