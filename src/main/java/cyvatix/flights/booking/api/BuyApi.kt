package cyvatix.flights.booking.api

/** The flight engine's buy calls. */
interface BuyApi
