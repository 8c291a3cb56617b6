package cyvatix.common.locale

import cyvatix.common.preferences.AppPreferences
import java.util.Locale

/**
 * [LocaleRepository] over the app's settings: the region that the user chose or that was detected
 * (the device's country until then) and the device language.
 */
class AppLocaleRepository(private val appPreferences: AppPreferences) : LocaleRepository {

    override fun getCurrentRegion(): String =
        appPreferences.appRegion.get().ifEmpty { Locale.getDefault().country }.uppercase(Locale.ROOT)

    override fun getCurrentLanguage(): String = LocaleUtil.getServerSupportedLocale()

    override fun setCurrentRegion(region: String) = appPreferences.appRegion.set(region)
}
