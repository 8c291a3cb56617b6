/*
 * Dependency graph of the assisted booking launch screen, exposing its presenter. Its Factory
 * builds it from the app component and the booking's init params.
 */
package ru.cyvatix.screen.assisted

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import ru.cyvatix.di.AppComponent

interface AssistedBookingLaunchComponent {

    val assistedBookingLaunchPresenter: AssistedBookingLaunchPresenter

    interface Factory {
        fun create(appComponent: AppComponent, assistedBookingInitParams: AssistedBookingInitParams): AssistedBookingLaunchComponent
    }
}
