package com.ixdelia.utils.resources

import androidx.annotation.StringRes

/**
 * Gives localized strings to code that holds no Context or Resources.
 */
interface StringProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
