package cyvatix.flights.search.engine.service.model

import kotlinx.serialization.Serializable

//TODO: implement
@Serializable
public class PlacesDto
