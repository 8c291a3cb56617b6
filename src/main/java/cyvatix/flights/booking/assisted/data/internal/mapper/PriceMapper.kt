/*
 * Copies a price field by field between the server's PriceDto and the domain Price, in either
 * direction, with no conversion of currency or value.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.PriceDto
import cyvatix.flights.booking.assisted.domain.model.Price

object PriceMapper {

    fun Price(priceDto: PriceDto): Price = Price(currencyCode = priceDto.currencyCode, value = priceDto.value)

    fun PriceDto(price: Price): PriceDto = PriceDto(currencyCode = price.currencyCode, value = price.value)
}
