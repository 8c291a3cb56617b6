package com.ixdelia.utils.resources

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * Gives color values to code that holds no Context or Resources.
 */
interface ColorProvider {
    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int
}
