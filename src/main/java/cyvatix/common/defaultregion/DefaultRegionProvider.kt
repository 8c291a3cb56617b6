package cyvatix.common.defaultregion

import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.core.locale.RegionProvider
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/** The region the app starts with: the user's choice, the device's region or remote config's. */
class DefaultRegionProvider(
    appPreferences: AppPreferences,
    regionProvider: RegionProvider,
    remoteConfigRepository: AsRemoteConfigRepository,
)
