package cyvatix.flights.search.results.ui.view

/**
 * The price alert button of a search: shown to subscribe, shown selected once subscribed, disabled
 * while the subscriptions server answers, or hidden where alerts are not available.
 */
enum class SubscribeButtonState {
    UNSUBSCRIBED,
    SUBSCRIBED,
    PENDING,
    HIDDEN
}
