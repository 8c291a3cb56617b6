package ru.cyvatix.screen.documents.statistics

import ru.cyvatix.statistics.AsAppStatistics

/** The documents screens' statistics; no event of theirs is sent in this build. */
class DocumentsStatisticsInteractor(private val asAppStatistics: AsAppStatistics)
