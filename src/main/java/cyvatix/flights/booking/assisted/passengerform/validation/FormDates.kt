package cyvatix.flights.booking.assisted.passengerform.validation

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.ResolverStyle

/** The length of a whole date of the form's mask, "dd.MM.yyyy". */
internal const val FORM_DATE_LENGTH = 10

/** The form's date pattern, strict: 31.02.2000 is no date ("uuuu": a strict year needs no era). */
private val strictFormDateFormatter = DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)

/** A whole form date, or null when it is no real date (31.02.2000, 00.13.2000). */
internal fun parseFormDate(date: String): LocalDate? = try {
    LocalDate.parse(date, strictFormDateFormatter)
} catch (e: DateTimeParseException) {
    null
}
