package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.domain.model.ClickData

/** The click this booking's order was initialized from. */
class ClickDataRepository {

    @Volatile
    private var clickData: ClickData? = null

    fun setClickData(clickData: ClickData) {
        this.clickData = clickData
    }

    fun getClickDataOrNull(): ClickData? = clickData
}
