/*
 * Turns a hex colour string without a leading # into a ColorHex, returning null for an empty
 * string and throwing MappingException when the text is not hex.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.tool.ColorHex
import cyvatix.flights.search.engine.processing.exception.MappingException

object ColorMapper {
    fun map(dto: String): ColorHex? {
        if (dto.isEmpty()) {
            return null
        }

        // The parsed number serves only as a check and is discarded.
        try {
            parse(dto)
        } catch (exception: Exception) {
            throw MappingException(message = "Can't parse color $dto")
        }

        return ColorHex("#$dto")
    }

    fun parse(value: String) {
        Integer.parseInt(value, 16)
    }
}
