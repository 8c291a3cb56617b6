package ru.cyvatix.subscriptions

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.db.common.CommonDao
import ru.cyvatix.db.objects.subscriptions.AirlinesSubscriptionDBData
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData

/**
 * The subscriptions kept in the main database ([helper]): the subscribed tickets and the airlines
 * and gates cached for them.
 */
class SubscriptionsDBHandler(helper: OrmLiteSqliteOpenHelper) {

    private val tickets = CommonDao<TicketSubscriptionDBData, String>(helper, TicketSubscriptionDBData::class.java)
    private val airlinesDao = CommonDao<AirlinesSubscriptionDBData, Int>(helper, AirlinesSubscriptionDBData::class.java)
    private val gatesDao = CommonDao<GatesSubscriptionDBData, String>(helper, GatesSubscriptionDBData::class.java)

    /** The cached airlines by IATA code. */
    val airlines: Map<String, AirlineData>?
        get() = airlinesDao.getAll().associate { it.airlineIata to it.toAirlineData() }

    /** The cached gates by id. */
    val gates: Map<String, GateData>?
        get() = gatesDao.getAll().associate { it.id to it.toGateData() }

    /** The subscribed ticket stored under [ticketId], null when there is none. */
    fun getTicket(ticketId: String): TicketSubscriptionDBData? = tickets.dao.queryForId(ticketId)
}
