package ru.cyvatix.api.directflights;

import com.google.gson.annotations.SerializedName;

/**
 * The dates with direct flights that the server recommends for the search, yyyy-MM-dd; the return
 * date is null for a one-way search.
 */
public class RecommendedFlightCombination {

	@SerializedName("depart_date")
	private String departDate;

	@SerializedName("return_date")
	private String returnDate;

	public String getDepartDate() {
		return departDate;
	}

	public String getReturnDate() {
		return returnDate;
	}
}
