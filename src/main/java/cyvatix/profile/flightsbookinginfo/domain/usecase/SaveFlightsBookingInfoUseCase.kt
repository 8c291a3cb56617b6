package cyvatix.profile.flightsbookinginfo.domain.usecase

import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import ru.cyvatix.repositories.date.LocalDateRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * Bare: no code in the build shows what it saves (the profile's bookings, area profile); the
 * purchase browser's graph builds it.
 */
class SaveFlightsBookingInfoUseCase(
    private val flightsBookingInfoRepository: FlightsBookingInfoRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val localDateRepository: LocalDateRepository
)
