package cyvatix.library.view.slider.adapter

/**
 * The values a [cyvatix.library.view.Slider] may stop at, in ascending order; the thumbs snap to
 * the nearest one.
 */
interface ScaleAdapter<T : Number> {

    fun getCount(): Int

    fun getValue(position: Int): T
}
