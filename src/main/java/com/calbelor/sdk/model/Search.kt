package com.calbelor.sdk.model

/**
 * One hotels search as it goes: every state carries the [initialData] it was started with.
 */
sealed class Search {

    abstract val initialData: InitialData

    /** What a search was started with. */
    data class InitialData(val searchParams: SearchParams)

    /** The search has its results. */
    data class Results(override val initialData: InitialData) : Search()

    /** The search was stopped before its results. */
    data class Canceled(override val initialData: InitialData) : Search()

    /** The search failed. */
    data class Error(override val initialData: InitialData) : Search()
}
