/*
 * Plain holder filled through its setters, with no checks: the lists start empty rather than null,
 * while the recommended dates stay null until set.
 */
package ru.cyvatix.api.directflights;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The days with direct flights on a search's route, ascending, and the recommended pair of them.
 */
public class DirectFlightsData {

	/**
	 * Collections.emptyList() throws on any change, so callers can't add to the default list; the
	 * setters store the caller's own list.
	 */
	private List<Date> departDates = Collections.emptyList();
	private List<Date> returnDates = Collections.emptyList();
	/**
	 * Null until its setter is called, so readers must handle a missing recommendation.
	 */
	private Date recommendedDepartDate;
	private Date recommendedReturnDate;

	public List<Date> getDepartDates() {
		return departDates;
	}

	public void setDepartDates(List<Date> departDates) {
		this.departDates = departDates;
	}

	public List<Date> getReturnDates() {
		return returnDates;
	}

	public void setReturnDates(List<Date> returnDates) {
		this.returnDates = returnDates;
	}

	public Date getRecommendedDepartDate() {
		return recommendedDepartDate;
	}

	public void setRecommendedDepartDate(Date recommendedDepartDate) {
		this.recommendedDepartDate = recommendedDepartDate;
	}

	public Date getRecommendedReturnDate() {
		return recommendedReturnDate;
	}

	public void setRecommendedReturnDate(Date recommendedReturnDate) {
		this.recommendedReturnDate = recommendedReturnDate;
	}
}
