/*
 * Overrides request hosts with the customSearchHost value from DevSettings.
 */
package cyvatix.common.devsettings.host.interceptors

import ru.cyvatix.preferences.DevSettings

class SearchHostInterceptor(private val devSettings: DevSettings) : HostInterceptor(devSettings.customSearchHost)
