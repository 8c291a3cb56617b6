package ru.cyvatix.api.bookings

/** The bookings server's calls. */
interface BookingsService
