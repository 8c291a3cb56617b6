package cyvatix.profile.old.screen.settings

import com.ixdelia.utils.distance.UnitSystem

/** The profile's settings screen: a row a setting, each showing its value. */
interface SettingsView {

    fun showCurrency(name: String)

    fun showRegion(name: String)

    fun showUnitSystem(unitSystem: UnitSystem)

    fun showPricePerPassenger(isPricePerPassenger: Boolean)

    /** [citizenship] is a country's name, "" while none is chosen; null hides the row (its flag is off). */
    fun showCitizenship(citizenship: String?)
}
