package cyvatix.explore.statistics.pricesload

import org.threeten.bp.LocalDate

/**
 * Returns 1 if price data exists for the given date, 0 otherwise
 */
internal class OneWayCountDataForWeekStartsWithFunction(
  private val isDataExistFor: (date: LocalDate) -> Boolean
) : (LocalDate) -> Int {
  /**
   * Mapping to 1 or 0 lets callers sum the results to count dates that have price data.
   */
  override fun invoke(date: LocalDate): Int = if (isDataExistFor(date)) 1 else 0
}
