/*
 * Settings screen view. It inflates the layout, wires each row's tap to one presenter call, and
 * writes the values the presenter pushes into the rows. The presenter comes from a Dagger
 * component built with a ViewModule around the view, and requireView() throws when there is none.
 * showSettings runs again on resume and whenever the fragment is shown after being hidden. That is
 * how values changed on screens opened over this one appear on return.
 */
package cyvatix.profile.old.screen.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdelia.utils.distance.UnitSystem
import cyvatix.profile.R
import ru.cyvatix.di.ViewModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.base.R as BaseR

/** The profile's settings screen: currency, region, units, price display, notifications and, where its flag is on, citizenship. */
class SettingsFragment : BaseMvpFragment<SettingsView, SettingsPresenter>(), SettingsView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every row's tap goes straight to the presenter. The citizenship row is wired as well,
        // and showCitizenship decides whether it is visible.
        view.findViewById<View>(R.id.currencyRow).setOnClickListener { presenter.onCurrencyClicked() }
        view.findViewById<View>(R.id.regionRow).setOnClickListener { presenter.onRegionClicked() }
        view.findViewById<View>(R.id.unitSystemRow).setOnClickListener { presenter.onUnitSystemClicked() }
        view.findViewById<View>(R.id.priceDisplayRow).setOnClickListener { presenter.onPriceDisplayClicked() }
        view.findViewById<View>(R.id.notificationsRow).setOnClickListener { presenter.onNotificationsClicked() }
        view.findViewById<View>(R.id.citizenshipRow).setOnClickListener { presenter.onCitizenshipClicked() }
    }

    /** Back from a choice opened over it (its view kept), the screen shows each value again. */
    override fun onResume() {
        super.onResume()
        presenter.showSettings()
    }

    /** A screen opened over this one may be closed by showing this one again (its view kept). */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // view is null if visibility changes before the view is created or after it is destroyed.
        // showSettings writes through requireView(), which would throw then.
        if (!hidden && view != null) presenter.showSettings()
    }

    /**
     * Runs only once a view exists, because requireView() throws otherwise and the ViewModule
     * wraps that view.
     */
    override fun createPresenter(): SettingsPresenter =
        DaggerSettingsComponent.builder()
            .appComponent(appComponent())
            .viewModule(ViewModule(requireView()))
            .build()
            .getSettingsPresenter()

    override fun showCurrency(name: String) {
        requireView().findViewById<TextView>(R.id.currencyValue).text = name
    }

    override fun showRegion(name: String) {
        requireView().findViewById<TextView>(R.id.regionValue).text = name
    }

    override fun showUnitSystem(unitSystem: UnitSystem) {
        // Any value other than METRIC shows the non-metric label.
        requireView().findViewById<TextView>(R.id.unitSystemValue).setText(
            if (unitSystem == UnitSystem.METRIC) R.string.settings_units_metric else R.string.settings_units_non_metric
        )
    }

    override fun showPricePerPassenger(isPricePerPassenger: Boolean) {
        requireView().findViewById<TextView>(R.id.priceDisplayValue).setText(
            if (isPricePerPassenger) BaseR.string.settings_price_display_per_passenger
            else BaseR.string.settings_price_display_per_all_passengers
        )
    }

    override fun showCitizenship(citizenship: String?) {
        // null hides the row. The presenter sends null when the citizenship flag is off.
        requireView().findViewById<View>(R.id.citizenshipRow).visibility = if (citizenship == null) View.GONE else View.VISIBLE
        // An empty name means none is chosen and shows the not-chosen text. For null, the text of
        // the hidden row is set to null.
        requireView().findViewById<TextView>(R.id.citizenshipValue).text =
            citizenship?.ifEmpty { getString(R.string.settings_citizenship_not_chosen) }
    }
}
