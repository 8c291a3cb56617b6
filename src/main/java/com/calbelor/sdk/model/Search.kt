package com.calbelor.sdk.model

/**
 * One hotels search as it goes: every state carries the [initialData] it was started with.
 */
sealed class Search {

    abstract val initialData: InitialData

    /** What a search was started with. */
    data class InitialData(val searchParams: SearchParams)

    /**
     * The search runs: of its [gates], those in [answeredGateIds] have answered; [hotels] hold the
     * offers found so far.
     */
    data class Progress(
        override val initialData: InitialData,
        val gates: List<Gate>,
        val answeredGateIds: Set<Int>,
        val hotels: List<GodHotel>,
    ) : Search() {

        /** From 0 (no gate answered) to 1 (all have). */
        val progress: Float
            get() = if (gates.isEmpty()) 0F else answeredGateIds.size.toFloat() / gates.size
    }

    /**
     * The search has its results: the [hotels] of the destination with their offers from all
     * [gates]; [seasonsInCities] gives the season categories (such as "beach") of each city by id.
     */
    data class Results(
        override val initialData: InitialData,
        val hotels: List<GodHotel>,
        val gates: List<Gate>,
        val seasonsInCities: Map<Int, List<String>>,
    ) : Search()

    /** The search was stopped before its results. */
    data class Canceled(override val initialData: InitialData) : Search()

    /** The search failed with [error]. */
    data class Error(override val initialData: InitialData, val error: Throwable) : Search()
}
