package ru.cyvatix.subscriptions;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.util.HashMap;
import java.util.Map;

import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.db.common.CommonDao;
import ru.cyvatix.db.objects.subscriptions.AirlinesSubscriptionDBData;
import ru.cyvatix.db.objects.subscriptions.GatesSubscriptionDBData;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;

/**
 * The subscriptions kept in the main database: the subscribed tickets and the airlines and gates
 * cached for them.
 */
public class SubscriptionsDBHandler {

	private final CommonDao<TicketSubscriptionDBData, String> tickets;
	private final CommonDao<AirlinesSubscriptionDBData, Integer> airlinesDao;
	private final CommonDao<GatesSubscriptionDBData, String> gatesDao;

	public SubscriptionsDBHandler(OrmLiteSqliteOpenHelper helper) {
		tickets = new CommonDao<>(helper, TicketSubscriptionDBData.class);
		airlinesDao = new CommonDao<>(helper, AirlinesSubscriptionDBData.class);
		gatesDao = new CommonDao<>(helper, GatesSubscriptionDBData.class);
	}

	/**
	 * @return the subscribed ticket stored under ticketId, null when there is none
	 */
	public TicketSubscriptionDBData getTicket(String ticketId) {
		try {
			return tickets.getDao().queryForId(ticketId);
		} catch (java.sql.SQLException e) {
			tickets.handleSqlError(e);
			return null;
		}
	}

	/**
	 * @return the cached airlines by IATA code
	 */
	public Map<String, AirlineData> getAirlines() {
		Map<String, AirlineData> airlines = new HashMap<>();
		for (AirlinesSubscriptionDBData airline : airlinesDao.getAll()) {
			airlines.put(airline.getAirlineIata(), airline.toAirlineData());
		}
		return airlines;
	}

	/**
	 * @return the cached gates by id
	 */
	public Map<String, GateData> getGates() {
		Map<String, GateData> gates = new HashMap<>();
		for (GatesSubscriptionDBData gate : gatesDao.getAll()) {
			gates.put(gate.getId(), gate.toGateData());
		}
		return gates;
	}

	/**
	 * @return every subscribed ticket
	 */
	public java.util.List<TicketSubscriptionDBData> getTickets() {
		return tickets.getAll();
	}

	public void saveTicket(TicketSubscriptionDBData ticket) {
		tickets.createOrUpdate(ticket);
	}

	public void removeTicket(String ticketId) {
		tickets.deleteById(ticketId);
	}

	/** Keeps the airlines and gates that a subscribed ticket names, for showing it later. */
	public void saveAirlinesAndGates(Map<String, AirlineData> airlines, Map<String, GateData> gates) {
		for (Map.Entry<String, AirlineData> airline : airlines.entrySet()) {
			airlinesDao.createOrUpdate(new AirlinesSubscriptionDBData(airline.getValue(), airline.getKey()));
		}
		for (Map.Entry<String, GateData> gate : gates.entrySet()) {
			gatesDao.createOrUpdate(new GatesSubscriptionDBData(gate));
		}
	}
}
