package cyvatix.feature.citizenship.domain.repository

/** Whether the citizenship info was shown. Bare type here. */
class CitizenshipInfoRepository
