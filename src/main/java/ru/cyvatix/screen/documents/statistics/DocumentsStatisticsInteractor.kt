package ru.cyvatix.screen.documents.statistics

class DocumentsStatisticsInteractor(
    private val asAppStatistics: ru.cyvatix.statistics.AsAppStatistics,
)
