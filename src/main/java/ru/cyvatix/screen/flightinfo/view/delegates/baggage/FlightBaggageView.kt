/*
 * The calls the baggage presenter makes on its row. showEmptyBaggage and showBaggageInfo choose
 * which state shows.
 */
package ru.cyvatix.screen.flightinfo.view.delegates.baggage

/** The baggage row of the flight info screen. */
interface FlightBaggageView {
    fun showEmptyBaggage()
    fun showBaggageInfo()
    fun showPassengersCount(passengersCount: Int)
    fun showHandBagsCount(bagsCount: Int)
    /**
     * Weight and dimensions arrive exactly as BaggageInfo holds them, with no conversion.
     */
    fun showHandBagsWeight(weight: Int, dimensions: IntArray)
    fun showHandBagsIcon()
    fun showNoHandBags()
    fun showHandBagsUnknown()
    fun showBaggageWarning()
    fun showBaggageBagsCount(bagsCount: Int)
    fun showBaggageBagsWeight(weight: Int, dimensions: IntArray)
    fun showBaggageBagsIcon()
    fun showNoBaggage()
    fun showBaggageUnknown()
}
