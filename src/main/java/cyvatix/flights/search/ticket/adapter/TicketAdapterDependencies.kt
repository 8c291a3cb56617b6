package cyvatix.flights.search.ticket.adapter

import android.app.Application
import com.ixdelia.core.featureflags.FeatureFlagsRepository

/** What the ticket adapter takes from the app: the flags that pick the engine, and the app. */
interface TicketAdapterDependencies {
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun application(): Application
}
