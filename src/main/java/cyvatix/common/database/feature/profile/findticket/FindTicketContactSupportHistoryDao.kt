package cyvatix.common.database.feature.profile.findticket

/** When the find-ticket helpdesk was last asked. Bare type here (area profile: history brings the Room DAO). */
interface FindTicketContactSupportHistoryDao
