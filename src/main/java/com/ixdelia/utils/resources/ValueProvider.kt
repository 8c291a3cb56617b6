package com.ixdelia.utils.resources

import androidx.annotation.DimenRes

/**
 * Gives resource values to code that holds no Context or Resources (hotel reviews: the gate
 * logos' size).
 */
interface ValueProvider {
    fun getDimensionPixelSize(@DimenRes resId: Int): Int
}
