/*
 * Saves a UnitSystem as the constant's name string. It maps back on read, and toggle flips between
 * the two systems.
 */
package cyvatix.common.preferences.value

import com.ixdelia.utils.distance.UnitSystem
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue

class UnitSystemValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: UnitSystem
) : TypedValue<UnitSystem>(delegate, key, defaultValue) {

    override fun get(): UnitSystem {
        // Absent or unrecognized strings both resolve to defaultValue.
        return when (delegate.getString(key, defaultValue.getTag())) {
            "METRIC" -> UnitSystem.METRIC
            "NON_METRIC" -> UnitSystem.NON_METRIC

            else -> defaultValue
        }
    }

    override fun set(value: UnitSystem) {
        delegate.putString(key, value.getTag())
    }

    fun UnitSystem.getTag() = when (this) {
        UnitSystem.METRIC -> "METRIC"
        UnitSystem.NON_METRIC -> "NON_METRIC"
    }

    /**
     * Reads the current value, which is the default if unset, and writes the other one. For
     * example, an unset key with a METRIC default stores NON_METRIC.
     */
    fun toggle() {
        set(
            if (get() == UnitSystem.METRIC) UnitSystem.NON_METRIC else UnitSystem.METRIC
        )
    }

    companion object
}
