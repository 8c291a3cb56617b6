package com.calbelor.analytics.prefererences.values

import com.ixdelia.utils.BuildInfo
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

/**
 * A [BuildInfo.AppType] kept as its name; a missing or unknown name reads as [defaultValue].
 */
class AppTypeValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: BuildInfo.AppType = BuildInfo.AppType.CALBELOR,
) : TypedValue<BuildInfo.AppType>(delegate, key, defaultValue) {

    override fun get(): BuildInfo.AppType {
        val name = delegate.getString(key, "")
        return BuildInfo.AppType.values().firstOrNull { it.name == name } ?: defaultValue
    }

    override fun set(value: BuildInfo.AppType) = delegate.putString(key, value.name)
}
