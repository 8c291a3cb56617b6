package cyvatix.common.database.feature.flights.booking

/**
 * The bookings' details kept for the find-ticket flow. No file in the build reads or writes it
 * yet, so it is the bare type its callers name.
 */
interface FlightsBookingInfoDao
