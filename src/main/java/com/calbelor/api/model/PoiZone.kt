package com.calbelor.api.model

/**
 * A zone of a city (a district, the centre, ...) as the map shows it: its [id], [title], its place
 * in the display [order] (null when it has none) and its outline at each zoom [levels].
 */
data class PoiZone(
    val id: String,
    val title: String,
    val order: Int?,
    val levels: List<Level>,
) {

    /** The zone's outline at one zoom [level]: one or more [polygons]. */
    data class Level(
        val level: String,
        val polygons: List<Polygon>,
    )

    data class Polygon(val points: List<Coordinates>)
}
