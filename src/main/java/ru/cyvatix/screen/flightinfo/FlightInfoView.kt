/*
 * The flight info screen's list, replaced whole by each showItems call.
 */
package ru.cyvatix.screen.flightinfo

import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem

interface FlightInfoView {
    fun showItems(items: List<FlightInfoViewItem>)
}
