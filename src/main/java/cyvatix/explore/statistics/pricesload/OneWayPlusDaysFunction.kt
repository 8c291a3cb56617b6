/*
 * Bound callable reference to LocalDate.plusDays on the given date: invoke(n) returns that date
 * shifted by n days.
 */
package cyvatix.explore.statistics.pricesload

import kotlin.jvm.internal.FunctionReferenceImpl
import org.threeten.bp.LocalDate

internal class OneWayPlusDaysFunction(date: LocalDate) : FunctionReferenceImpl(1, date, LocalDate::class.java, "plusDays", "plusDays(J)Lorg/threeten/bp/LocalDate;", 0), Function1<Long, Any?> {
    override fun invoke(p1: Long): LocalDate = (receiver as LocalDate).plusDays(p1)
}
