/*
 * Turns one BaggageInfo into calls on the baggage row view. Null, or both kinds unknown, shows
 * only the empty state. Otherwise the info block comes first, then the passenger note, hand
 * baggage and checked baggage, in that call order.
 */
package ru.cyvatix.screen.flightinfo.view.delegates.baggage

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.mvp.util.BasePresenter

/**
 * Shows a flight's baggage and hand baggage: count, weight and dimensions when included, "not
 * included" or "unknown" otherwise; with several passengers it says the allowance is each one's.
 */
class FlightBaggagePresenter(
    private val interactor: FlightBaggageInteractor
) : BasePresenter<FlightBaggageView>() {

    fun bindFullBaggageInfo(baggageInfo: BaggageInfo?) {
        // Both types must be NO_BAGGAGE_INFO to count as empty. With one kind known the block
        // shows, and the other kind reads as unknown.
        if (baggageInfo == null ||
            baggageInfo.bagsType == BaggageInfo.Type.NO_BAGGAGE_INFO &&
            baggageInfo.handbagsType == BaggageInfo.Type.NO_BAGGAGE_INFO
        ) {
            view.showEmptyBaggage()
            return
        }
        view.showBaggageInfo()
        val passengers = interactor.passengersCount()
        // A single passenger gets no count line.
        if (passengers > 1) view.showPassengersCount(passengers)
        bindHandBags(baggageInfo)
        bindBags(baggageInfo)
    }

    private fun bindHandBags(info: BaggageInfo) {
        when (info.handbagsType) {
            // Included hand baggage with a count of zero or less is shown as unknown, not as zero
            // bags.
            BaggageInfo.Type.BAGGAGE_INCLUDED -> if (info.maxHandbags > 0) {
                view.showHandBagsCount(info.maxHandbags)
                view.showHandBagsWeight(info.maxHandbagsKg, info.handbagsDimensions)
                view.showHandBagsIcon()
            } else {
                view.showHandBagsUnknown()
            }
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> view.showNoHandBags()
            else -> view.showHandBagsUnknown()
        }
    }

    private fun bindBags(info: BaggageInfo) {
        when (info.bagsType) {
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                // Included checked baggage always shows at least one bag (maxBags 0 displays 1),
                // and the warning always goes with it.
                view.showBaggageBagsCount(maxOf(info.maxBags, 1))
                view.showBaggageBagsWeight(info.maxBagsKg, info.bagsDimensions)
                view.showBaggageBagsIcon()
                view.showBaggageWarning()
            }
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> view.showNoBaggage()
            else -> view.showBaggageUnknown()
        }
    }
}
