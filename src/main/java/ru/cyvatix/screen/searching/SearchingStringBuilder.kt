package ru.cyvatix.screen.searching

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.common.places.service.repository.PlacesRepository
import io.reactivex.Single
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The current search's title: the cities of its first flight (the code when a place is unknown),
 * its dates as yyyy-MM-dd, and whether it is a multi-city search.
 */
class SearchingStringBuilder(
    private val searchParamsRepository: SearchParamsRepository,
    private val placesRepository: PlacesRepository,
    private val stringProvider: StringProvider
) {

    data class TitleData(
        val from: String,
        val to: String,
        val isComplex: Boolean,
        val departDate: String,
        val returnDate: String?
    )

    fun titleData(): Single<TitleData> {
        val params = searchParamsRepository.get()
        val first = params.segments.first()
        val isComplex = params.type == SearchParams.TYPE_OPEN_JAW_SEARCH
        val returnDate = params.segments.getOrNull(1)?.takeIf { !isComplex }?.date
        return Single.zip(cityName(first.origin), cityName(first.destination)) { from, to ->
            TitleData(from, to, isComplex, first.date, returnDate)
        }
    }

    /** "From – To", the searching toolbar's title. */
    fun toolbarTitle(titleData: TitleData): String =
        "${titleData.from} ${stringProvider.getString(R.string.symbol_dash)} ${titleData.to}"

    private fun cityName(iata: String): Single<String> =
        placesRepository.getPlace(PlaceParams(iata, "city", "airport"))
            .map { place -> place.cityName ?: place.name ?: iata }
            .onErrorReturnItem(iata)
}
