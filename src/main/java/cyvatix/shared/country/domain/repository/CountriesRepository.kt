package cyvatix.shared.country.domain.repository

/** The countries list of the profile's forms. Bare type: no code in the build reads it yet. */
class CountriesRepository
