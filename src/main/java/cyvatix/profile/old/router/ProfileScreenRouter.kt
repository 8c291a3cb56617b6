package cyvatix.profile.old.router

/** What the profile's back-stack screens are handed to navigate; bare type: no code in the build calls a member. */
interface ProfileScreenRouter
