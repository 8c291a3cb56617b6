package cyvatix.profile.old.screen.settings

import ru.cyvatix.statistics.AsAppStatistics

/**
 * Bare: the settings' graphs hand it on and no code in the build calls a member of it yet.
 */
class SettingsStatsInteractor(private val asAppStatistics: AsAppStatistics)
