package ru.cyvatix.search

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The progress that the searching screen shows while a search runs: it climbs from 0 towards
 * [max] over the expected search time and stops short of it, the end being the search's.
 */
class SearchProgressUpdater {

    fun observeProgress(max: Int, from: Int = 0): Observable<Int> {
        val last = max * 9 / 10
        val step = (max / (EXPECTED_SEARCH_MILLIS / TICK_MILLIS)).toInt().coerceAtLeast(1)
        return Observable.interval(TICK_MILLIS, TimeUnit.MILLISECONDS)
            .map { tick -> from + (tick.toInt() + 1) * step }
            .takeUntil { it >= last }
            .map { it.coerceAtMost(last) }
    }

    private companion object {
        const val EXPECTED_SEARCH_MILLIS = 30_000L
        const val TICK_MILLIS = 100L
    }
}
