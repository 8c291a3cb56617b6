/*
 * Holds one city entry for the country selector list: a city name, a destination IATA code and an
 * optional price label. Equality and hashing use only the name and the code.
 */
package ru.cyvatix.screen.airportselector.countryselector.model;

import androidx.annotation.Nullable;

public class CityCountryItem implements CountryItem {

	@Nullable
	public String priceString;
	public String cityName;
	public String destinationIata;

	public CityCountryItem(String cityName, String destinationIata) {
		this.cityName = cityName;
		this.destinationIata = destinationIata;
	}

	public CityCountryItem(String priceString, String cityName, String destinationIata) {
		this.priceString = priceString;
		this.cityName = cityName;
		this.destinationIata = destinationIata;
	}

	@Nullable
	public String getPriceString() {
		return priceString;
	}

	public String getCityName() {
		return cityName;
	}

	public String getDestinationIata() {
		return destinationIata;
	}

	/**
	 * priceString is left out of equals and hashCode, so two items with the same city and code
	 * match even if only one has a price. Both cityName and destinationIata must be non-null, or
	 * these methods throw NullPointerException.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) { return true; }
		if (o == null || getClass() != o.getClass()) { return false; }

		CityCountryItem that = (CityCountryItem) o;

		if (!cityName.equals(that.cityName)) { return false; }
		return destinationIata.equals(that.destinationIata);
	}

	@Override
	public int hashCode() {
		int result = cityName.hashCode();
		result = 31 * result + destinationIata.hashCode();
		return result;
	}
}
