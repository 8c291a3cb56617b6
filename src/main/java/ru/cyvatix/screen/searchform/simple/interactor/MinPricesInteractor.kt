package ru.cyvatix.screen.searchform.simple.interactor

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.repositories.minprices.MinPricesRepository
import java.util.Date

/**
 * Warms the min prices cache for the form's route, so that the calendar opens with the month's
 * prices at hand.
 */
class MinPricesInteractor(private val minPricesRepository: MinPricesRepository) {

    /** Loads the departure prices of [month] between the two cities into the repository's cache. */
    fun preloadDepartPrices(originCityCode: String, destinationCityCode: String, month: Date): Completable =
        minPricesRepository.getDepartPricesForMonth(originCityCode, destinationCityCode, true, month, null)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
}
