package cyvatix.profile.auth.api

/** Statistics of the sign-in screens. Bare type: no code in the build reads it yet. */
interface LoginStatsInteractor
