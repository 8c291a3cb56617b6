package cyvatix.flights.search.engine.configuration

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences
import okhttp3.Dns
import okhttp3.Interceptor
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.identification.UserIdentificationPrefs

/** What the engine takes from the app. */
interface SearchApiDependencies {
    fun appPreferences(): AppPreferences
    fun localeRepository(): LocaleRepository
    fun userIdentificationPrefs(): UserIdentificationPrefs
    fun abTestRepository(): AbTestRepository
    fun dns(): Dns
    fun clientDeviceInfoHeaderBuilder(): ClientDeviceInfoHeaderBuilder
    /** Added to the search service's HTTP client when given (e.g. the debug build's mock hosts). */
    fun monitoringInterceptor(): Interceptor?
}
