package cyvatix.library.view.slider.interpolator

/**
 * Maps a slider's [value] between [left] and [right] onto its scale; [inverse] maps a scale value
 * back.
 */
interface Interpolator {

    fun interpolate(left: Float, right: Float, value: Float, inverse: Boolean): Float
}
