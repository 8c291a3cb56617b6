/*
 * Holds one origin place and a list of direction places, both as PriceMapDirection.
 */
package ru.cyvatix.api.pricemap.objects

data class PriceMapDirectionsResponse(val origin: PriceMapDirection, val directions: List<PriceMapDirection>)
