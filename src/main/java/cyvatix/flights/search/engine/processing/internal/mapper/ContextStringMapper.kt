package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.service.model.LocalizableContextStringDto

object ContextStringMapper {
    /** The plain form of the name in [language], else in the first language given; null without a name. */
    fun map(dto: Map<String, LocalizableContextStringDto>?, language: String): String? =
        (dto?.get(language) ?: dto?.values?.firstOrNull())?.default
}
