package ru.cyvatix.screen.afterbuy

import android.app.Application
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.repositories.bookings.BookingsRepository
import ru.cyvatix.repositories.review.BuyReviewRepository
import ru.cyvatix.repositories.review.CalendarRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/** What the screens after a purchase show of the ticket bought and its search. */
class BuyReviewInteractor(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val bookingsRepository: BookingsRepository,
    private val buyReviewRepository: BuyReviewRepository,
    private val calendarRepository: CalendarRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
)
