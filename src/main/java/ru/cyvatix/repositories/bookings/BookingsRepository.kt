package ru.cyvatix.repositories.bookings

/** The user's bookings made in the app. */
class BookingsRepository
