package cyvatix.profile.old.dependency

import cyvatix.profile.old.router.ProfileScreenRouter

/** Module of the profile's screens: supplies the [ProfileScreenRouter] it was built with. */
class ProfileModule(private val profileScreenRouter: ProfileScreenRouter) {

    fun provideProfileScreen(): ProfileScreenRouter = profileScreenRouter
}
