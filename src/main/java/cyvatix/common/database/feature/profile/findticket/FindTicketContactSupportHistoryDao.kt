package cyvatix.common.database.feature.profile.findticket

/**
 * The find-ticket flow's record of the support contacts made. No file in the build reads or writes it yet, so it is the bare type its callers name.
 */
interface FindTicketContactSupportHistoryDao
