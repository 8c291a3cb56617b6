package cyvatix.shared.profile.domain.repository

/** The signed-in user's profile on the account server. */
class ProfileRepository
