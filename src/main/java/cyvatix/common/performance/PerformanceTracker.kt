package cyvatix.common.performance

import android.os.SystemClock
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * Measures how long a [PerformanceMetric] takes, from [startTracing] to [stopTracing], and logs
 * the elapsed time. Starting a metric again restarts its trace; one per metric runs at a time.
 */
class PerformanceTracker {

    private val startTimes = ConcurrentHashMap<PerformanceMetric, Long>()

    fun startTracing(metric: PerformanceMetric) {
        startTimes[metric] = SystemClock.elapsedRealtime()
    }

    /** Does nothing for a metric that was not started. */
    fun stopTracing(metric: PerformanceMetric) {
        val startedAt = startTimes.remove(metric) ?: return
        Timber.d("Trace %s took %d ms", metric.traceName, SystemClock.elapsedRealtime() - startedAt)
    }
}
