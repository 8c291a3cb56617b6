package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.statistics.AsAppStatistics

/**
 * Bare: the region screen's graph hands it on; the app's statistics have no region event to send.
 */
class SendRegionChangeEventUseCase(private val asAppStatistics: AsAppStatistics)
