/*
 * Builds a Carrier from an airline DTO, passing the name and language to ContextStringMapper and
 * turning the brand colour into an optional ColorSet.
 */
package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.tool.ColorSet
import cyvatix.flights.search.engine.service.model.result.response.AirlineInfoDto

object CarrierMapper {
    fun map(dto: AirlineInfoDto, language: String): Carrier =
        Carrier(
            code = CarrierIataMapper.map(dto.iata),
            name = ContextStringMapper.map(dto.name, language = language),
            allianceName = dto.allianceName,
            isLowCost = dto.isLowcost,
            siteName = dto.siteName,
            brandColorSet = mapColor(dto.brandColor)
        )

    /**
     * Returns null for an empty colour; otherwise the same hex serves as both background and text
     * colour, e.g. 1A2B3C gives #1A2B3C for both. A non-hex colour makes ColorMapper throw
     * MappingException, which fails mapping of the whole carrier.
     */
    fun mapColor(color: String): ColorSet? {
        return ColorMapper.map(color)?.let { colorHex ->
            ColorSet(
                backgroundColor = colorHex,
                textColor = colorHex
            )
        }
    }
}
