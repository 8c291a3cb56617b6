package cyvatix.profile.auth.impl

import cyvatix.profile.auth.api.LoginStatsInteractor
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.statistics.AsAppStatistics

/** Statistics of the sign-in screens; no code in the build reads it yet. */
class LoginStatsInteractorImpl(
    asAppStatistics: AsAppStatistics,
    profileStorage: ProfileStorage,
) : LoginStatsInteractor
