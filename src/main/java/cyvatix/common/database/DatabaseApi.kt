/*
 * Gives callers four feature DAOs, one accessor each. Three serve the find-ticket flow's support
 * contacts, final instructions and session events, and one serves flight bookings. Callers depend
 * on this interface rather than on the database behind it.
 */
package cyvatix.common.database

import cyvatix.common.database.feature.flights.booking.FlightsBookingInfoDao
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.database.feature.profile.findticket.FindTicketFinalInstructionDao
import cyvatix.common.database.feature.profile.findticket.FindTicketSessionEventLogDao

/** The app's feature database, as CyvatixDatabaseModule hands out its DAOs. */
interface DatabaseApi {
    fun findTicketContactSupportHistoryDao(): FindTicketContactSupportHistoryDao
    fun findTicketFinalInstructionDao(): FindTicketFinalInstructionDao
    fun flightsBookingInfoDao(): FlightsBookingInfoDao
    fun findTicketSessionEventLogDao(): FindTicketSessionEventLogDao
}
