package cyvatix.flights.search.engine.usecase.params

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.shared.searchparams.SearchParams

/** The params of a running search; fails when [sign] names no open search. */
class GetSearchParamsUseCase(private val getSearchStartParams: GetSearchStartParamsUseCase) {

    operator fun invoke(sign: SearchSign): SearchParams =
        checkNotNull(getSearchStartParams(sign)) { "No search params for search $sign" }
}
