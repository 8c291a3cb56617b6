/*
 * Bound callable reference to LocalDate.plusWeeks on the given date: invoke(n) returns that date
 * moved by n weeks, so 2 adds 14 days.
 */
package cyvatix.explore.statistics.pricesload

import kotlin.jvm.internal.FunctionReferenceImpl
import org.threeten.bp.LocalDate

internal class OneWayPlusWeeksFunction(date: LocalDate) : FunctionReferenceImpl(1, date, LocalDate::class.java, "plusWeeks", "plusWeeks(J)Lorg/threeten/bp/LocalDate;", 0), Function1<Long, Any?> {
    override fun invoke(p1: Long): LocalDate = (receiver as LocalDate).plusWeeks(p1)
}
