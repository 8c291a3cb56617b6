package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import cyvatix.common.flagr.domain.repository.FlagrRepository

/** The banner configuration from flagr. Bare type: no code shows its flag or members. */
class BannerConfigurationRemoteDataSource(
    private val flagrRepository: FlagrRepository,
    private val parser: BannerConfigurationParser
)
