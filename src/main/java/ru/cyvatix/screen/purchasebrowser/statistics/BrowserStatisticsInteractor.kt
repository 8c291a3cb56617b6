package ru.cyvatix.screen.purchasebrowser.statistics

import com.ixdelia.utils.rx.RxSchedulers
import ru.cyvatix.repositories.baggage.BaggageInfoRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.data.ResultsStatsPersistentData

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class BrowserStatisticsInteractor(
    asAppStatistics: AsAppStatistics,
    baggageInfoRepository: BaggageInfoRepository,
    browserStatistics: BrowserStatistics,
    browserStatisticsPersistentData: BuyStatisticsPersistentData,
    resultsStatsPersistentData: ResultsStatsPersistentData,
    profileStorage: ProfileStorage,
    documentsRepository: DocumentsRepository,
    rxSchedulers: RxSchedulers,
)
