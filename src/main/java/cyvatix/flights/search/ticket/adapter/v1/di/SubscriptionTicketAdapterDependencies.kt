package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.common.di.android.ComponentDependencies
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/** What the subscribed ticket's adapter takes from the app: the stored subscriptions and their updates. */
interface SubscriptionTicketAdapterDependencies : ComponentDependencies {
    fun subscriptionsDBHandler(): SubscriptionsDBHandler
    fun subscriptionsUpdateRepository(): SubscriptionsUpdateRepository
    fun userIdentificationPrefs(): UserIdentificationPrefs
    fun blockingPlacesRepository(): BlockingPlacesRepository
}
