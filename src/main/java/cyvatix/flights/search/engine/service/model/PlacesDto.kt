package cyvatix.flights.search.engine.service.model

import kotlinx.serialization.Serializable

//TODO: implement
@Serializable
public class PlacesDto
{
    /** By country code, city code and airport code. */
    public var countries: Map<String, CountryDto>? = null
    public var cities: Map<String, CityDto>? = null
    public var airports: Map<String, AirportDto>? = null
}
