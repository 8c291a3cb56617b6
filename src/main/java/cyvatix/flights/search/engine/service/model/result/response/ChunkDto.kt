/*
 * Holds one serializable response chunk: tickets, flight legs, airline and agent maps, place data
 * and debug details. Equality compares all seven properties, while hashing uses only five, which
 * still gives equal chunks equal hashes.
 */
package cyvatix.flights.search.engine.service.model.result.response

import cyvatix.flights.search.engine.service.model.PlacesDto
import cyvatix.flights.search.engine.service.model.result.response.debug.DebugInfoDto
import kotlinx.serialization.Serializable

@Serializable
public class ChunkDto {
    public var id: String? = null
    public var tickets: List<TicketDto>? = null
    public var flightLegs: List<FlightLegDto>? = null
    public var airlines: Map<String, AirlineInfoDto>? = null
    public var places: PlacesDto? = null
    public var agents: Map<String, AgentDto>? = null
    public var debugInfo: DebugInfoDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChunkDto) return false

        if (id != other.id) return false
        if (tickets != other.tickets) return false
        if (flightLegs != other.flightLegs) return false
        if (airlines != other.airlines) return false
        if (places != other.places) return false
        if (agents != other.agents) return false
        if (debugInfo != other.debugInfo) return false

        return true
    }

    /**
     * Leaving fields out is allowed because unequal objects may share a hash; two chunks that
     * differ only in places collide but still compare unequal.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (tickets?.hashCode() ?: 0)
        result = 31 * result + (flightLegs?.hashCode() ?: 0)
        result = 31 * result + (airlines?.hashCode() ?: 0)
        // places and debugInfo do not contribute to the hash
        result = 31 * result + 0
        result = 31 * result + (agents?.hashCode() ?: 0)
        // The constant zero terms hold the slots of the skipped fields, so agents is multiplied
        // once more; with the other fields null, the result is agents' hash times 31.
        result = 31 * result + 0
        return result
    }

    public override fun toString(): String {
        return "ChunkDto(id=$id, tickets=$tickets, flightLegs=$flightLegs, airlines=$airlines, places=$places, agents=$agents, debugInfo=$debugInfo)"
    }

    internal companion object
}
