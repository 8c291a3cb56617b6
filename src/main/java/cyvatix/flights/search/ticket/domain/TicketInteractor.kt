/*
 * Gathers what the ticket screen needs from several repositories: the current ticket sign, sharing
 * details, the search form page type, view statistics and login events. It can restart the search
 * with the same search parameters and ask the new search to keep the current ticket selected.
 * Direct-schedule availability combines the feature state with how the screen was opened. Each
 * member reads its sources when called, so results follow the latest ticket and search data.
 */
package cyvatix.flights.search.ticket.domain

import cyvatix.common.date.getTimeUTC
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.params.TicketOpenSource
import io.reactivex.Observable
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor
import ru.cyvatix.search.SearchConfig
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.utils.extentions.searchFormPageType

class TicketInteractor(
  private val initialParams: TicketInitialParams,
  private val getTicket: GetCurrentTicketUseCase,
  private val getSearchInfo: GetSearchInfoUseCase,
  private val profileStorage: ProfileStorage,
  private val searchDashboard: SearchDashboard,
  private val statsPrefsRepository: StatsPrefsRepository,
  private val ticketDataProvider: TicketDataProvider,
  private val getDirectTicketsScheduleState: GetDirectTicketsScheduleStateUseCase,
) {
  /**
   * The current ticket is fetched on every call, so the sign follows ticket changes.
   */
  fun ticketSign(): String = getTicket().sign

  /**
   * searchTimestamp is 0 when the search has no finish timestamp.
   */
  val sharingInfo: TicketSharingInteractor.TicketSharingInfo
    get() = TicketSharingInteractor.TicketSharingInfo(
      proposal = ticketDataProvider.ticket,
      searchParams = ticketDataProvider.searchParams(),
      searchTimestamp = getSearchInfo.invoke().finishTimestamp?.getTimeUTC() ?: 0L,
      allAirlines = ticketDataProvider.airlines(),
      lastUpdatePosition = "ticket"
    )

  val searchFormPageType: Int
    get() = ticketDataProvider.searchParams().searchFormPageType

  fun incrementTicketShowsCount() {
    statsPrefsRepository.incrementTicketViewsCount()
  }

  fun restartSearch() {
    val searchConfig = SearchConfig.Builder()
      .selectedTicketHash(getTicket().sign)
      .build()
    // The flag is set on the built config before it is passed to startSearch, so the new search
    // sees the selected ticket as already opened once.
    searchConfig.isSelectedTicketOpenedOnce = true
    searchDashboard.startSearch(
      searchParams = ticketDataProvider.searchParams(),
      source = SearchSource.SearchForm,
      searchBuilderSetup = null,
      searchConfig = searchConfig
    )
  }

  /**
   * True only when the schedule state is not DISABLED and the source is ResultsDirectSchedule or
   * Direction but not ResultsDirectScheduleException.
   */
  val isDirectScheduleEnabled: Boolean
    get() = getDirectTicketsScheduleState() != GetDirectTicketsScheduleStateUseCase.DirectTicketsScheduleState.DISABLED &&
      (initialParams.source is TicketOpenSource.ResultsDirectSchedule || initialParams.source is TicketOpenSource.Direction) &&
      initialParams.source !is TicketOpenSource.ResultsDirectScheduleException

  /**
   * @return observable which emits item every time current profile authorizes
   */
  fun observeAuthLogin(): Observable<Unit> {
    // Every status other than LOGGED_IN is dropped, and each login is mapped to Unit because
    // subscribers need only the event.
    return profileStorage.observeAuthStatus()
      .filter { it == ProfileStorage.AuthStatus.LOGGED_IN }
      .map { Unit }
  }
}
