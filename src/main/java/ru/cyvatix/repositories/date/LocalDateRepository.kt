package ru.cyvatix.repositories.date

import org.threeten.bp.LocalDate

/** Today's date on the device. */
class LocalDateRepository {

    fun now(): LocalDate = LocalDate.now()
}
