package cyvatix.library.view.slider.interpolator

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow

class ExponentialInterpolator(private val direction: Direction = Direction.DIRECT) : Interpolator {

  /**
   * Endpoints return exactly so rounding cannot push results past the range. The forward curve
   * maps the normalized position t to (exp(0.7·t³) − 1) / (exp(0.7) − 1); the inverse branch undoes
   * it with (ln(t·(exp(0.7) − 1) + 1) / 0.7)^(1/3).
   */
  override fun interpolate(left: Float, right: Float, value: Float, inverse: Boolean): Float {
    return when {
      value == left -> left
      value == right -> right
      (direction == Direction.DIRECT && !inverse) || (direction == Direction.REVERSE && inverse) ->
        left + (right - left) * (exp(0.7 * ((value - left) / (right - left).toDouble()).pow(3)) - 1) / (exp(0.7) - 1)
      else ->
        left + (right - left) * ln((value - left) / (right - left).toDouble() * (exp(0.7) - 1) + 1).div(0.7).pow(1.0 / 3.0)
    }.toFloat()
  }

  companion object {

    fun reverse() = ExponentialInterpolator(Direction.REVERSE)
  }

  enum class Direction { DIRECT, REVERSE }
}
