/*
 * Bound callable reference to LocalDate.plusWeeks with the given date fixed as receiver: invoke(n)
 * adds n weeks, and a negative n moves back.
 */
package cyvatix.explore.statistics.pricesload

import kotlin.jvm.internal.FunctionReferenceImpl
import org.threeten.bp.LocalDate

internal class RoundTripPlusWeeksFunction(date: LocalDate) : FunctionReferenceImpl(1, date, LocalDate::class.java, "plusWeeks", "plusWeeks(J)Lorg/threeten/bp/LocalDate;", 0), Function1<Long, Any?> {
    override fun invoke(p1: Long): LocalDate = (receiver as LocalDate).plusWeeks(p1)
}
