package cyvatix.common.statistics.api

/**
 * A user property kept by the tracking systems, changed through an [Operation] passed along with
 * an event.
 */
abstract class StatisticsProperty {

    object HotelsRequests : StatisticsProperty()
    object HotelsResults : StatisticsProperty()

    sealed class Operation {

        abstract val property: StatisticsProperty

        /**
         * Adds one to the numeric [property].
         */
        data class Increment(override val property: StatisticsProperty) : Operation()
    }
}
