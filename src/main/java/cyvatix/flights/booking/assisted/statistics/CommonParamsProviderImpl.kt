package cyvatix.flights.booking.assisted.statistics

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.ClickDataRepository
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * The flow's common params, read when each event is sent: the offer bought and its passengers,
 * the gate's click and the order once they exist, the fare chosen at that moment, and whether
 * the user is signed in.
 */
class CommonParamsProviderImpl(
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val clickDataRepository: ClickDataRepository,
    private val profileStorage: ProfileStorage,
    private val initParams: AssistedBookingInitParams,
) : AssistedBookingStatistics.CommonParamsProvider {

    override fun getCommonParams(): Map<String, Any?> {
        val buyInfo = initParams.buyInfo
        val initData = initDataRepository.getInitDataOrNull()
        val selectedTariff = initData?.tariffs?.firstOrNull { it.selected }
        return mapOf(
            "gate_id" to buyInfo.gateId,
            "search_id" to buyInfo.searchId,
            "proposal_id" to buyInfo.proposalId,
            "ticket_sign" to buyInfo.ticketSign,
            "adults" to initParams.passengers.adults,
            "children" to initParams.passengers.children,
            "infants" to initParams.passengers.infants,
            "click_id" to clickDataRepository.getClickDataOrNull()?.clickId,
            "order_id" to initData?.orderId,
            "tariff_id" to selectedTariff?.id,
            "price" to selectedTariff?.paymentInfo?.totalAmount,
            "currency" to selectedTariff?.paymentInfo?.currencyCode,
            "logged_in" to profileStorage.isLoggedIn,
        )
    }
}
