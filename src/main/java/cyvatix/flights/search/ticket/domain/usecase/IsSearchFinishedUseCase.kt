package cyvatix.flights.search.ticket.domain.usecase

import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchProgress

/** Whether the current search has finished (the dashboard gives its last state at once). */
class IsSearchFinishedUseCase(private val searchDashboard: SearchDashboard) {

    operator fun invoke(): Boolean = searchDashboard.observeSearch().blockingFirst() is SearchProgress.Finished
}
