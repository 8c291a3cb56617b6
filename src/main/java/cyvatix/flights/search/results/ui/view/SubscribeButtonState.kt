package cyvatix.flights.search.results.ui.view

/** The price alert button of a search: shown to subscribe, or hidden where alerts are not available. */
enum class SubscribeButtonState {
    UNSUBSCRIBED,
    HIDDEN
}
