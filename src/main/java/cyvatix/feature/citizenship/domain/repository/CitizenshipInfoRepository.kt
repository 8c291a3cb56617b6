package cyvatix.feature.citizenship.domain.repository

/** Whether the citizenship info was shown. Bare type here (area profile: settings brings it). */
class CitizenshipInfoRepository
