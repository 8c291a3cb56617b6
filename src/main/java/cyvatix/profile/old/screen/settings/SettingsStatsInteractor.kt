package cyvatix.profile.old.screen.settings

class SettingsStatsInteractor(
    private val asAppStatistics: ru.cyvatix.statistics.AsAppStatistics,
)
