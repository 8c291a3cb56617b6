package cyvatix.shared.citizenship.domain.repository

/** The user's citizenship. Bare type here (area profile: settings brings it). */
class CitizenshipRepository
