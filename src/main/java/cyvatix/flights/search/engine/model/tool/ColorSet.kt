/*
 * A carrier's brand colours: the background, and the text drawn over it.
 */
package cyvatix.flights.search.engine.model.tool

data class ColorSet(
    val backgroundColor: ColorHex,
    val textColor: ColorHex,
)
