package ru.cyvatix.screen.history.statistics

import ru.cyvatix.statistics.AsAppStatistics

/** The history page's analytics; no event of the page is named in the code, so none is sent. */
@Suppress("unused")
class HistoryStatistics(private val asAppStatistics: AsAppStatistics)
