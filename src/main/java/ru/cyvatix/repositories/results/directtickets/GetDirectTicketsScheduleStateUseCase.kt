package ru.cyvatix.repositories.results.directtickets

import cyvatix.common.remoteconfig.RemoteConfigParam
import ru.cyvatix.abtests.AbTest
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam

/**
 * Whether the results show the direct tickets' schedule: the A/B test of the remote config, or the
 * group forced in the developer settings.
 */
class GetDirectTicketsScheduleStateUseCase(
    private val abTestRepository: AbTestRepository,
) {

    operator fun invoke(): DirectTicketsScheduleState = abTestRepository.getTestState(DirectTicketsScheduleTest)

    enum class DirectTicketsScheduleState(override val value: String) : AbTest.State {
        DISABLED("disabled"),
        DIRECTS("directs"),
        DIRECTS_WITH_CHEAPEST("directs_with_cheapest"),
    }

    private object DirectTicketsScheduleTest : AbTest<DirectTicketsScheduleState> {
        override val param: RemoteConfigParam = AsRemoteConfigParam.DIRECT_TICKETS_SCHEDULE
        override val states: List<DirectTicketsScheduleState> = DirectTicketsScheduleState.values().toList()
        override val defaultState: DirectTicketsScheduleState = DirectTicketsScheduleState.DISABLED
    }
}
