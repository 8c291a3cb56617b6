package cyvatix.flights.search.engine

import java.util.UUID

/** Gives a new unique string on each call (search signs, result ids). */
class UniqueStringGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
