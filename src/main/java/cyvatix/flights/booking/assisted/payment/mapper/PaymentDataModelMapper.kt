/*
 * Turns the booked baggage, services, insurances, fare and gate info into the payment screen
 * model. It builds per-category price totals, a flat list of SSR entries made by SsrMapper, and
 * the gate's legal URL.
 */
package cyvatix.flights.booking.assisted.payment.mapper

import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalService
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.GateInfo
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Tariff
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.payment.model.PaymentDataModel
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.util.getTotalPrice
import cyvatix.flights.booking.assisted.util.plus

object PaymentDataModelMapper {
    fun PaymentDataModel(
        bookedAdditionalBaggage: List<SegmentAdditionalBaggageItemModel>,
        bookedAdditionalServices: List<AdditionalService>,
        bookedInsurances: List<Insurance>,
        bookedFare: Tariff,
        gateInfo: GateInfo
    ): PaymentDataModel {
        // Each category total folds its prices with Price.plus, and reduceOrNull gives null for an
        // empty list instead of a zero price. So insurances priced A and B give A+B, and no
        // insurances give null. The ticket total comes from the fare's getTotalPrice extension.
        val pricesData: PricesDataModel = with(bookedFare) {
            PricesDataModel(
                totalTicketsPrice = getTotalPrice(),
                totalInsurancesPrice = bookedInsurances.map(Insurance::price).reduceOrNull(Price::plus),
                totalAdditionalServicesPrice = bookedAdditionalServices.map(AdditionalService::price).reduceOrNull(Price::plus),
                totalAdditionalBaggagePrice = bookedAdditionalBaggage.map { it.price }.reduceOrNull(Price::plus),
            )
        }

        // The SSR list keeps category order: all baggage entries first, then services, then
        // insurances, each in booked order.
        val ssrData = bookedAdditionalBaggage.map(SsrMapper::Ssr) +
            bookedAdditionalServices.map(SsrMapper::Ssr) +
            bookedInsurances.map(SsrMapper::Ssr)

        // Only legalUrl is read from the gate info.
        return with(gateInfo) {
            PaymentDataModel(
                pricesData = pricesData,
                ssrData = ssrData,
                legalUrl = legalUrl
            )
        }
    }
}
