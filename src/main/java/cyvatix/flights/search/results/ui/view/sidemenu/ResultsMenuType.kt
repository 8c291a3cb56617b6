package cyvatix.flights.search.results.ui.view.sidemenu

/** The screen the side menu serves. */
enum class ResultsMenuType {
    SEARCHING
}
