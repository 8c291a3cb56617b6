/*
 * Converts a Boolean to an Int: true gives 1 and false gives 0.
 */
package cyvatix.explore.statistics.pricesload

internal object RoundTripBooleanToInt : (Boolean) -> Int {
  override fun invoke(input: Boolean): Int = if (input) 1 else 0
}
