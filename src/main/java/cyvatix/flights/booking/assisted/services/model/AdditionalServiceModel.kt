/*
 * Holds one service's display data and, through its type, the icon and tint resources that its row
 * is drawn with.
 */
package cyvatix.flights.booking.assisted.services.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * One additional service as the services screen shows it. The types' order is the screen's order,
 * and rows of one tint share a card.
 */
data class AdditionalServiceModel(
    val id: String,
    val type: AdditionalServiceTypeModel,
    val title: String,
    val description: String?,
    val price: Price,
) {

    /**
     * Each constant carries a drawable id and a color id. Only three tints are used: the two
     * warranty types are blue_50, the three notice types and SMS_FOR_RELATIVES are pink_50, and
     * ONLINE_CHECK_IN alone is purple_50. Grouped by tint, the seven types therefore give three
     * runs of two, four and one. A new constant changes these runs through both its position and
     * its tint.
     */
    enum class AdditionalServiceTypeModel(@DrawableRes val icon: Int, @ColorRes val tint: Int) {
        WARRANTY_RETURN_TICKET(R.drawable.ic_additional_service_warranty_return_ticket_24dp, R.color.blue_50),
        WARRANTY_QUICK_RETURN_MONEY(R.drawable.ic_additional_service_warranty_quick_return_money_24dp, R.color.blue_50),
        NOTICE_SMS_FLIGHT_CANCEL(R.drawable.ic_additional_service_notice_sms_flight_cancel_24dp, R.color.pink_50),
        NOTICE_SMS_ABOUT_ROUTE(R.drawable.ic_additional_service_notice_sms_about_route_24dp, R.color.pink_50),
        NOTICE_SMS_ABOUT_TICKET(R.drawable.ic_additional_service_notice_sms_about_ticket_24dp, R.color.pink_50),
        SMS_FOR_RELATIVES(R.drawable.ic_additional_service_sms_for_relatives_24dp, R.color.pink_50),
        ONLINE_CHECK_IN(R.drawable.ic_additional_service_online_check_in_24dp, R.color.purple_50),
    }
}
