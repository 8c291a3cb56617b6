package cyvatix.flights.search.travelrestrictions.distribution

/**
 * The tags of the current search's tickets; the v1 and v2 searches each have an implementation.
 * No code in the build calls a member of it yet, so it is its bare type.
 */
interface GetTicketsTagsUseCase
