/*
 * Supplies TicketSearchInfo for the current search, built from the repository's search params and
 * the user's marker. The constructor subscribes to search data updates and rebuilds the info into
 * a BehaviorRelay cache on each emission. Before any emission, get builds a value without a
 * searchId or finish time, caches it and returns it.
 */
package cyvatix.flights.search.ticket.adapter.v1

import cyvatix.common.date.DateUtils
import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource
import cyvatix.flights.search.ticket.params.TicketSearchInfo
import cyvatix.search.shared.modelids.SearchId

import com.jakewharton.rxrelay2.BehaviorRelay

import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

class TicketSearchInfoDataSourceV1Impl(
  private val searchParamsRepository: SearchParamsRepository,
  private val userIdentificationPrefs: UserIdentificationPrefs,
  private val searchDataRepository: SearchDataRepository
) : TicketSearchInfoDataSource {

  private val cache: BehaviorRelay<TicketSearchInfo> = BehaviorRelay.create()

  init {
    searchDataRepository.observeSearchData()
      .map { searchData -> create(searchData.searchId, searchData.searchCompletionTime) }
      .doOnNext(cache::accept)
      .subscribe()
  }

  /**
   * Both the fallback and every update re-read searchParamsRepository, so each value reflects the
   * params at the moment it is built.
   */
  override fun get(): TicketSearchInfo = cache.value ?: create().also(cache::accept)

  /**
   * A finish timestamp of 0 counts as absent and gives a null searchFinishedAt.
   */
  private fun create(
    searchId: String? = null,
    searchFinishTimestamp: Long? = null
  ): TicketSearchInfo {
    val searchParams = searchParamsRepository.get()
    return TicketSearchInfo(
      searchId = searchId?.let { SearchId(it) },
      searchParams = searchParams.toV2(),
      marker = Marker(userIdentificationPrefs.marker),
      source = searchParams.source,
      searchFinishedAt = searchFinishTimestamp
        ?.takeIf { it != 0L }
        ?.let(DateUtils::fromTime),
      startCriteriaSources = null,
      host = searchParams.host,
    )
  }
}
