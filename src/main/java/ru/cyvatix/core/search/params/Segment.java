/*
 * Holds one leg of a flight search (origin, destination, date) plus the kind of IATA location at
 * each end. Each kind is kept twice: a string field that Gson fills from "origin_type" or
 * "destination_type", and a transient int derived from that string the first time it is read. The
 * int setters refresh the string at once, so both forms stay in step. Equality and hashing use
 * only origin, destination and date.
 */
package ru.cyvatix.core.search.params;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class Segment implements Serializable {

	/**
	 * Lint checks that ints annotated with IataType take only the three constants below; the check
	 * exists at source level only.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef(value = {UNDEFINED, CITY, AIRPORT})
	public @interface IataType {
	}

	public static final int UNDEFINED = 0;
	public static final int CITY = 1;
	public static final int AIRPORT = 2;

	public String origin;
	@SerializedName("origin_type")
	private String originTypeString;
	/**
	 * Transient, so neither Gson nor Java serialization carries it; after deserialization it is
	 * UNDEFINED until getOriginType rebuilds it from originTypeString.
	 */
	private transient int originType;

	public String destination;
	@SerializedName("destination_type")
	private String destinationTypeString;
	private transient int destinationType;
	public String date;

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		final Segment other = (Segment) o;
		if (!this.origin.equals(other.origin)) {
			return false;
		}
		if (!this.destination.equals(other.destination)) {
			return false;
		}
		if (!this.date.equals(other.date)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = origin != null ? origin.hashCode() : 0;
		result = 31 * result + (destination != null ? destination.hashCode() : 0);
		result = 31 * result + (date != null ? date.hashCode() : 0);
		return result;
	}

	public String getDate() {
		return date;
	}

	public String getDestination() {
		return destination;
	}

	@IataType
	public int getDestinationType() {
		// UNDEFINED also means "not yet derived", so a string that maps to UNDEFINED is parsed
		// again on every call.
		if (destinationType == UNDEFINED) {
			destinationType = typeFromString(destinationTypeString);
		}
		return destinationType;
	}

	public String getDestinationTypeString() {
		// A string already present, such as one read from JSON, is kept; otherwise it is derived
		// from the int once and cached.
		if (destinationTypeString == null) {
			destinationTypeString = DestinationTypeConverter.convertToStringType(destinationType);
		}
		return destinationTypeString;
	}

	public String getOrigin() {
		return origin;
	}

	@IataType
	public int getOriginType() {
		if (originType == UNDEFINED) {
			originType = typeFromString(originTypeString);
		}
		return originType;
	}

	public String getOriginTypeString() {
		if (originTypeString == null) {
			originTypeString = DestinationTypeConverter.convertToStringType(originType);
		}
		return originTypeString;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setDestinationType(@IataType int destinationType) {
		this.destinationType = destinationType;
		// Keeps the serialized string in step with the new kind.
		destinationTypeString = DestinationTypeConverter.convertToStringType(destinationType);
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setOriginType(@IataType int originType) {
		this.originType = originType;
		originTypeString = DestinationTypeConverter.convertToStringType(originType);
	}

	@IataType
	private static int typeFromString(String typeString) {
		if (typeString == null) {
			return UNDEFINED;
		}
		if (typeString.equals(DestinationTypeConverter.convertToStringType(CITY))) {
			return CITY;
		}
		if (typeString.equals(DestinationTypeConverter.convertToStringType(AIRPORT))) {
			return AIRPORT;
		}
		return UNDEFINED;
	}

}
