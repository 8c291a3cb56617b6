package cyvatix.explore.statistics.pricesload

import org.threeten.bp.LocalDate

/**
 * Tells whether price data exists for the depart date and the given return date
 */
internal class RoundTripCountDataExistStartsWithFunction(
  private val isDataExistFor: (date: LocalDate, returnDate: LocalDate) -> Boolean,
  private val departDate: LocalDate
) : (LocalDate) -> Boolean {
  /**
   * The depart date is fixed at construction, so only the return date varies across calls for one
   * departure.
   */
  override fun invoke(returnDate: LocalDate): Boolean = isDataExistFor(departDate, returnDate)
}
