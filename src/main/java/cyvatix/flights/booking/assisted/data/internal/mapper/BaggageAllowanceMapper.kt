package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance
import cyvatix.flights.booking.assisted.domain.model.BaggageDimensions

object BaggageAllowanceMapper {

    private val allowanceCode = Regex("""^(\d+)PC(\d+)?(?:x(\d+(?:x\d+)*))?$""")

    /**
     * "1PC23" = 1 piece of 23 kg, "2PC" = 2 pieces, "1PC23x55x40x20" with each side in cm,
     * "1PC10x115" with the sum of the sides; null when [code] is none of these.
     */
    fun BaggageAllowance(code: String): BaggageAllowance? {
        val match = allowanceCode.matchEntire(code.trim()) ?: return null
        val (pieces, weight, sides) = match.destructured
        val dimensions = sides.takeIf { it.isNotEmpty() }?.split("x")?.map { it.toInt() }?.let {
            if (it.size == 1) BaggageDimensions.TotalDimensions(it.single()) else BaggageDimensions.MultipleDimensions(it)
        }
        return BaggageAllowance(
            code = code,
            pieces = pieces.toInt(),
            weight = weight.takeIf { it.isNotEmpty() }?.toInt(),
            dimensions = dimensions,
        )
    }
}
