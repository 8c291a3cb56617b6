package cyvatix.shared.auth.domain.repository

/** The signed-in user's session. Bare type: no code in the build reads it yet. */
class AuthRepository
