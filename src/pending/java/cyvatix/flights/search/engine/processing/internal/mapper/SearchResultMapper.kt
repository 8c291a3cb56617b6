package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto

object SearchResultMapper {
    /**
     * Every call ends by throwing NullPointerException, so no SearchResult is ever returned.
     */
    fun map(dto: ChunkDto, searchSign: String, language: String, passengersCount: Int): SearchResult {
        val carriers = CarriersMapper.map(dto.airlines, language)
        val places = dto.places
        throw NullPointerException()
    }
}
