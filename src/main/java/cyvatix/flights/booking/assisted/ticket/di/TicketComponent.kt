/*
 * Contract for the ticket details screen's component: a Factory builds it from one Dependencies
 * object, and the component hands back the TicketPresenter.
 */
package cyvatix.flights.booking.assisted.ticket.di

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.ticket.TicketPresenter

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.plane.PlanesRepository

/**
 * The ticket details screen of the assisted booking; the host gives what it needs.
 */
interface TicketComponent {

    interface Factory {
        fun create(gateDependencies: Dependencies): TicketComponent
    }

    /**
     * Everything the host supplies: the plane and remote config repositories, the init data
     * repository that InitOrderUseCase writes to, and the params the booking was started with.
     */
    interface Dependencies {
        val planesRepository: PlanesRepository
        val remoteConfigRepository: AsRemoteConfigRepository
        val assistedBookingInitDataRepository: AssistedBookingInitDataRepository
        val assistedBookingInitParams: AssistedBookingInitParams
    }

    val presenter: TicketPresenter
}
