package cyvatix.flights.booking.assisted.error.networkerror

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * How the user answered the network-error alert: call again, or give the call up.
 */
sealed class NetworkErrorResult {

    abstract val networkError: NetworkErrorModel

    data class Retry(override val networkError: NetworkErrorModel) : NetworkErrorResult()

    data class Cancel(override val networkError: NetworkErrorModel) : NetworkErrorResult()
}

private val networkErrorResultRelay = PublishRelay.create<NetworkErrorResult>()

/**
 * Every answer to a network-error alert, for the screen whose call failed. Answers given while
 * nobody listens are dropped.
 */
val networkErrorResult: Observable<NetworkErrorResult> = networkErrorResultRelay.hide()

internal fun publishNetworkErrorResult(result: NetworkErrorResult) {
    networkErrorResultRelay.accept(result)
}
