package cyvatix.profile.old.screen.settings

import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.distance.UnitSystem
import com.ixdelia.utils.distance.UnitSystemFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.currencies.CurrenciesInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import timber.log.Timber

/**
 * Joins the settings screen to the user's settings: shows each value, opens the currency and region choices,
 * switches the unit system on a tap, opens the price display and notification choices, shows the citizenship where its flag
 * is on and opens its picker.
 */
class SettingsPresenter(
    private val router: SettingsRouter,
    private val appBuildInfo: AppBuildInfo,
    private val currenciesInteractor: CurrenciesInteractor,
    private val profileInteractor: ProfileInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val statsInteractor: SettingsStatsInteractor,
    private val unitSystemFormatter: UnitSystemFormatter,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
) : BasePresenter<SettingsView>() {

    override fun attachView(view: SettingsView) {
        super.attachView(view)
        showSettings()
        if (settingsInteractor.isCitizenshipAvailable()) {
            settingsInteractor.observeCitizenship()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showCitizenship(it) }, Timber::w)
                .addTo(disposables)
        } else {
            view.showCitizenship(null)
        }
    }

    /** Shows each setting's value, e.g. again once the screen shows after a choice made on another. */
    fun showSettings() {
        view.showCurrency(currenciesInteractor.getCurrencyName(settingsInteractor.currency))
        view.showRegion(settingsInteractor.regionName)
        view.showUnitSystem(settingsInteractor.unitSystem)
        view.showPricePerPassenger(settingsInteractor.isPricePerPassenger)
    }

    fun onCurrencyClicked() = router.openCurrencies()

    fun onRegionClicked() = router.openRegion()

    fun onUnitSystemClicked() {
        settingsInteractor.unitSystem =
            if (settingsInteractor.unitSystem == UnitSystem.METRIC) UnitSystem.NON_METRIC else UnitSystem.METRIC
        view.showUnitSystem(settingsInteractor.unitSystem)
    }

    fun onPriceDisplayClicked() = router.openPricesDisplay()

    fun onNotificationsClicked() = router.openNotificationSettings()

    fun onCitizenshipClicked() = router.openCitizenship()
}
