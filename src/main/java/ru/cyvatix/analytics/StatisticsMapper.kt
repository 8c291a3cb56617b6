package ru.cyvatix.analytics

import cyvatix.common.locale.LocaleRepository

/**
 * Turns app models into statistics params for the region and language given by
 * [localeRepository].
 */
class StatisticsMapper(private val localeRepository: LocaleRepository)
