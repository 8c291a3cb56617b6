package cyvatix.profile.auth.api

/** The social networks' SDK setup. Bare type: no code in the build reads it yet. */
class SocialNetworkInteractor
