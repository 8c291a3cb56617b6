/*
 * Keeps the support-history DAO it is built with in a private field.
 */
package cyvatix.profile.common.data

class FindTicketContactSupportHistoryRepositoryImpl(
    private val findTicketContactSupportHistoryDao: cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao,
)
