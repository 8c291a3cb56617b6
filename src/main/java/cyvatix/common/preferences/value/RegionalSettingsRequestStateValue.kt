/*
 * Saves a RegionalSettingsRequestState as a fixed tag string and maps the tag back to the enum
 * constant on read.
 */
package cyvatix.common.preferences.value

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

class RegionalSettingsRequestStateValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: RegionalSettingsRequestState
) : TypedValue<RegionalSettingsRequestState>(delegate, key, defaultValue) {

    override fun get(): RegionalSettingsRequestState {
        // A missing key reads as the default's tag. Any stored string other than the three tags
        // also falls back to defaultValue instead of throwing.
        return when (delegate.getString(key, defaultValue.getTag())) {
            ".REGIONAL_SETTINGS_NOT_REQUESTED" -> RegionalSettingsRequestState.NOT_REQUESTED
            ".REGIONAL_SETTINGS_REQUESTED" -> RegionalSettingsRequestState.REQUESTED
            ".REGIONAL_SETTINGS_SKIPPED" -> RegionalSettingsRequestState.SKIPPED
            else -> defaultValue
        }
    }

    override fun set(value: RegionalSettingsRequestState) {
        delegate.putString(key, value.getTag())
    }

    /**
     * These tags are the stored format, and get must match them exactly. Editing one makes earlier
     * saved values read as the default.
     */
    fun RegionalSettingsRequestState.getTag() = when (this) {
        RegionalSettingsRequestState.NOT_REQUESTED -> ".REGIONAL_SETTINGS_NOT_REQUESTED"
        RegionalSettingsRequestState.REQUESTED -> ".REGIONAL_SETTINGS_REQUESTED"
        RegionalSettingsRequestState.SKIPPED -> ".REGIONAL_SETTINGS_SKIPPED"
    }

    companion object
}
