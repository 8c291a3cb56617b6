package ru.cyvatix.db.objects.subscriptions;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import cyvatix.flights.search.engine.model.tags.SearchTag;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.SearchParams;

/**
 * A ticket the user subscribed to, stored with the proposal and the search it came from. The
 * proposal, the search params and the search's tags are kept as JSON and read back on each access.
 * An empty searchId means no search yet; a searchTime of 0 means the search has not finished.
 */
@DatabaseTable(tableName = "ticket_subscription_db_data")
public class TicketSubscriptionDBData {

	private static final Gson GSON = new Gson();
	private static final Type SEARCH_TAGS = new TypeToken<List<SearchTag>>() {}.getType();

	@DatabaseField(id = true)
	private String ticketId;
	@DatabaseField
	private String marker;
	@DatabaseField
	private String ticketSign;
	@DatabaseField
	private String searchId = "";
	@DatabaseField
	private long searchTime;
	@DatabaseField
	private boolean actual;
	@DatabaseField
	private boolean disappearedFromResults;
	@DatabaseField
	private String proposalJson;
	@DatabaseField
	private String searchParamsJson;
	@DatabaseField
	private String searchTagsJson;
	/** The ticket's price as the subscriptions server last gave it, 0 when unknown. */
	@DatabaseField
	private long price;
	/** The price's change since the subscription was made. */
	@DatabaseField
	private long priceDelta;

	public TicketSubscriptionDBData() {}

	public TicketSubscriptionDBData(String ticketId, String marker, Proposal proposal,
			SearchParams searchParams, List<SearchTag> searchTags, String searchId, long searchTime,
			boolean actual, boolean disappearedFromResults) {
		this.ticketId = ticketId;
		this.marker = marker;
		this.ticketSign = proposal.getSign();
		this.proposalJson = GSON.toJson(proposal, Proposal.class);
		this.searchParamsJson = GSON.toJson(searchParams, SearchParams.class);
		this.searchTagsJson = GSON.toJson(searchTags, SEARCH_TAGS);
		this.searchId = searchId;
		this.searchTime = searchTime;
		this.actual = actual;
		this.disappearedFromResults = disappearedFromResults;
	}

	public String getTicketId() {
		return ticketId;
	}

	public String getMarker() {
		return marker;
	}

	public String getTicketSign() {
		return ticketSign;
	}

	public String getSearchId() {
		return searchId;
	}

	public long getSearchTime() {
		return searchTime;
	}

	public boolean isActual() {
		return actual;
	}

	public boolean isDisappearedFromResults() {
		return disappearedFromResults;
	}

	public Proposal getProposal() {
		return GSON.fromJson(proposalJson, Proposal.class);
	}

	public SearchParams getSearchParams() {
		return GSON.fromJson(searchParamsJson, SearchParams.class);
	}

	public List<SearchTag> getSearchTags() {
		List<SearchTag> tags = GSON.fromJson(searchTagsJson, SEARCH_TAGS);
		return tags != null ? tags : new ArrayList<>();
	}

	public long getPrice() {
		return price;
	}

	public long getPriceDelta() {
		return priceDelta;
	}

	/** Keeps the server's latest price; a ticket no longer sold (null price) is marked so. */
	public void setServerPrice(Long price, long priceDelta) {
		this.price = price != null ? price : 0;
		this.priceDelta = priceDelta;
		this.disappearedFromResults = price == null;
	}
}
