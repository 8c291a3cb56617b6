package cyvatix.flights.search.filters.data

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

class FiltersRepositoryImpl : FiltersRepository {

    private var filter: HeadFilter<*>? = null

    override var isMetropolis = false

    override fun get(): HeadFilter<*> = checkNotNull(filter) { "No search filters yet" }

    override fun set(filter: HeadFilter<*>) {
        this.filter = filter
    }
}
