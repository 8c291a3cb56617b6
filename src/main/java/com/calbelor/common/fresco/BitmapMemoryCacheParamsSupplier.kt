/*
 * Gives Fresco its bitmap memory cache limits. The byte limit comes from the device's per-app
 * memory class, and the count limits are left unbounded. get computes the size again on every
 * call, so a changed heap flag or memory class is picked up by the next call.
 */
package com.calbelor.common.fresco

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams

class BitmapMemoryCacheParamsSupplier(
    val context: Context
) : Supplier<MemoryCacheParams> {

    override fun get(): MemoryCacheParams {
        val maxCacheSize = maxCacheSize()
        // The computed byte limit is used twice, for the cache size and the eviction queue size.
        // The Integer.MAX_VALUE arguments leave the entry counts and the per-entry size without a
        // limit.
        return MemoryCacheParams(
            maxCacheSize,
            Integer.MAX_VALUE,
            maxCacheSize,
            Integer.MAX_VALUE,
            Integer.MAX_VALUE
        )
    }

    fun maxCacheSize(): Int {
        // 1/4 of the app's memory class (1/8 with a large heap), clamped to 8..64 MB
        val isLargeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // With the large-heap manifest flag the larger memory class is used but divided by 8
        // rather than 4, so the cache takes a smaller share of the bigger heap.
        val memoryClass = if (isLargeHeap) {
            am.largeMemoryClass
        } else {
            am.memoryClass
        }
        val bytesInMB = 1_048_576
        val availableMemory = memoryClass * bytesInMB
        // Examples: memoryClass 192 gives 48 MB, which is kept. memoryClass 16 gives 4 MB, which
        // is raised to 8 MB. A large heap of 256 gives 32 MB.
        val maxCacheSize = availableMemory / (if (isLargeHeap) 8 else 4)
        val minCacheSize = 8 * bytesInMB
        val maxAllowedCacheSize = 64 * bytesInMB
        return when {
            maxCacheSize < minCacheSize -> minCacheSize
            maxCacheSize > maxAllowedCacheSize -> maxAllowedCacheSize
            else -> maxCacheSize
        }
    }

    companion object
}
