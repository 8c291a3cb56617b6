/*
 * What the host selector needs from outside: the stored developer settings.
 */
package cyvatix.common.devsettings.host.api

import ru.cyvatix.preferences.DevSettings

interface HostSelectorDependencies {
    fun devSettings(): DevSettings
}
