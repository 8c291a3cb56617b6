/*
 * Maps proto currency metadata plus a rates map into a Currency.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Currency
import com.calbelor.api.proto.CurrencyMeta

object CurrencyMapper {
    /**
     * The rates map must contain proto.code unchanged, or getValue throws NoSuchElementException.
     */
    fun map(
        proto: CurrencyMeta,
        rates: Map<String, Float>
    ) = Currency(
        code = proto.code.toUpperCase(),
        format = proto.format,
        name = proto.name,
        popular = proto.popular,
        sign = proto.sign,
        toUsd = rates.getValue(proto.code).toFloat(),
        abbreviation = proto.abbreviation.takeIf { proto.hasAbbreviation() }?.let {
            // Reached only when hasAbbreviation() is true; otherwise abbreviation is null.
            Currency.Abbreviation(it.divider, it.suffix, it.fractionDigits)
        }
    )
}
