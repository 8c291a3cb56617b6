/*
 * Holds one airline's serializable details, with equality, hashing and text form defined over all
 * six properties so that instances compare by content.
 */
package cyvatix.flights.search.engine.service.model.result.response

import cyvatix.flights.search.engine.service.model.LocalizableContextStringDto
import kotlinx.serialization.Serializable

@Serializable
public class AirlineInfoDto {
    public var iata: String = ""
    public var isLowcost: Boolean = false
    public var name: Map<String, LocalizableContextStringDto>? = null
    public var allianceName: String? = null
    public var siteName: String? = null
    public var brandColor: String = ""

    /**
     * Any object that is not an AirlineInfoDto is unequal; otherwise the first differing property
     * decides, so a change in brandColor alone makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirlineInfoDto) return false
        if (iata != other.iata) return false
        if (isLowcost != other.isLowcost) return false
        if (name != other.name) return false
        if (allianceName != other.allianceName) return false
        if (siteName != other.siteName) return false
        if (brandColor != other.brandColor) return false
        return true
    }

    /**
     * Folds the same six properties with factor 31, counting the Boolean as 1 or 0; for example, a
     * default instance with only isLowcost true hashes to 31^4 = 923521.
     */
    override fun hashCode(): Int {
        var result = iata?.hashCode() ?: 0
        result = 31 * result + (if (isLowcost) 1 else 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (allianceName?.hashCode() ?: 0)
        result = 31 * result + (siteName?.hashCode() ?: 0)
        result = 31 * result + (brandColor?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "AirlineInfoDto(iata=$iata, isLowcost=$isLowcost, name=$name, allianceName=$allianceName, siteName=$siteName, brandColor=$brandColor)"
    }

    internal companion object
}
