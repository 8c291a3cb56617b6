package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.model.SearchSign

/** The sign of the search started last, the one the search screens follow. */
class LastStartedSearchSignRepository internal constructor() {

    @Volatile
    private var sign: SearchSign? = null

    fun get(): SearchSign? = sign

    internal fun set(sign: SearchSign) {
        this.sign = sign
    }
}
