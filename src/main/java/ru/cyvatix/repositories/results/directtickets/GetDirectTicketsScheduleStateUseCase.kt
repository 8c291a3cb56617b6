package ru.cyvatix.repositories.results.directtickets

import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/** Whether the results show the direct tickets' schedule, as the remote config's experiment says. */
class GetDirectTicketsScheduleStateUseCase(
    private val remoteConfigRepository: AsRemoteConfigRepository,
) {

    operator fun invoke(): DirectTicketsScheduleState =
        DirectTicketsScheduleState.values()
            .find { it.value == remoteConfigRepository.getString(AsRemoteConfigParam.DIRECT_TICKETS_SCHEDULE) }
            ?: DirectTicketsScheduleState.DISABLED

    enum class DirectTicketsScheduleState(val value: String) {
        DISABLED("disabled"),
        DIRECTS("directs"),
        DIRECTS_WITH_CHEAPEST("directs_with_cheapest"),
    }
}
