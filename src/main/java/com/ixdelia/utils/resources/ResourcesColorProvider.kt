package com.ixdelia.utils.resources

import android.content.res.Resources

/**
 * [ColorProvider] reading colors from the app's [Resources], without a theme.
 */
class ResourcesColorProvider(private val resources: Resources) : ColorProvider {

    // Resources.getColor(Int, Theme) needs API 23; this one works on every supported version.
    @Suppress("DEPRECATION")
    override fun getColor(colorRes: Int): Int = resources.getColor(colorRes)
}
