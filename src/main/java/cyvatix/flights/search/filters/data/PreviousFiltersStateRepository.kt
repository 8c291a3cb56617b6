package cyvatix.flights.search.filters.data

/**
 * The filters that the last search of the current direction applied (a head filter snapshot), which
 * the filters screen offers to restore.
 */
class PreviousFiltersStateRepository(private val filtersRepository: FiltersRepository) {

    @Volatile
    private var snapshot: Map<String, Any?>? = null

    /** Whether there are previous filters to restore. */
    val hasPreviousState: Boolean
        get() = snapshot != null

    fun set(snapshot: Map<String, Any?>?) {
        this.snapshot = snapshot
    }

    /** Sets the previous filters on the current head filter. */
    fun restore() {
        snapshot?.let { filtersRepository.get().restoreStateFromSnapshot(it) }
    }

    fun reset() {
        snapshot = null
    }
}
