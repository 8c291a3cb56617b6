package com.ixdelia.utils.resources

import android.content.res.Resources

/**
 * [StringProvider] reading strings from the app's [Resources].
 */
class ResourcesStringProvider(private val resources: Resources) : StringProvider {

    override fun getString(resId: Int, vararg formatArgs: Any): String = resources.getString(resId, *formatArgs)
}
