/*
 * Holds the query values for a best-prices request; getUrlParams turns them into a string map,
 * using the public getters rather than the raw fields.
 */
package ru.cyvatix.api.bestprices.params;

import java.util.HashMap;
import java.util.Map;

public class BestPricesParams {

	/**
	 * Used whenever quantity is still 0, the int default, so a count of zero can never be
	 * requested.
	 */
	private static final int DEFAULT_QUANTITY = 10;

	public static final int TRIP_CLASS_VALUE = 0;

	private static final String BEGINNING_OF_PERIOD = "beginning_of_period";
	private static final String ORIGIN = "origin";
	private static final String TRIP_CLASS = "trip_class";
	private static final String ONE_WAY = "one_way";
	private static final String DIRECT = "direct";
	private static final String SHOW_TO_AFFILIATES = "show_to_affiliates";
	private static final String PRICES_NUMBER = "prices_number";

	private String beginningDate;
	private String origin;
	private int tripClass;
	private boolean oneWay;
	private boolean direct;
	private boolean showToAffiliates;
	private int quantity;

	public String getBeginningDate() {
		return beginningDate;
	}

	public void setBeginningDate(String beginningDate) {
		this.beginningDate = beginningDate;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public int getTripClass() {
		return tripClass;
	}

	public void setTripClass(int tripClass) {
		this.tripClass = tripClass;
	}

	public boolean isOneWay() {
		return oneWay;
	}

	public boolean isDirect() {
		return direct;
	}

	public void setDirect(boolean direct) {
		this.direct = direct;
	}

	public boolean isShowToAffiliates() {
		return showToAffiliates;
	}

	public void setShowToAffiliates(boolean showToAffiliates) {
		this.showToAffiliates = showToAffiliates;
	}

	public int getQuantity() {
		// Unset or set to 0 reports 10; setQuantity(25) reports 25, and negative values are passed
		// through unchanged.
		return quantity == 0 ? DEFAULT_QUANTITY : quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * Booleans become "true" or "false" and ints become decimal text; unset string fields go into
	 * the HashMap as null values.
	 */
	public Map<String, String> getUrlParams() {
		final Map<String, String> params = new HashMap<>();
		params.put(BEGINNING_OF_PERIOD, getBeginningDate());
		params.put(ORIGIN, getOrigin());
		params.put(TRIP_CLASS, String.valueOf(getTripClass()));
		params.put(ONE_WAY, String.valueOf(isOneWay()));
		params.put(DIRECT, String.valueOf(isDirect()));
		params.put(SHOW_TO_AFFILIATES, String.valueOf(isShowToAffiliates()));
		params.put(PRICES_NUMBER, String.valueOf(getQuantity()));
		return params;
	}
}
