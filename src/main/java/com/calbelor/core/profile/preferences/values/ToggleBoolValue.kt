package com.calbelor.core.profile.preferences.values

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.BoolValue

/**
 * A [BoolValue] that a settings switch flips.
 */
class ToggleBoolValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: Boolean = false
) : BoolValue(delegate, key, defaultValue) {

    /** Reads and then writes, so two concurrent toggles may cancel out to one change. */
    fun toggle() = set(!get())
}
