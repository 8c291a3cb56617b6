/*
 * An immutable baggage summary for one segment: a BaggageInfo for the segment as a whole and a
 * list with one entry per flight. It has value equality over both fields.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ProposalSegmentBaggageInfo {
	@Expose
	private final BaggageInfo baggageInfo;
	@Expose
	private final List<BaggageInfo> flightsBaggageInfo;

	public ProposalSegmentBaggageInfo(BaggageInfo baggageInfo, List<BaggageInfo> flightsBaggageInfo) {
		this.baggageInfo = baggageInfo;
		this.flightsBaggageInfo = flightsBaggageInfo;
	}

	public BaggageInfo getBaggageInfo() {
		return baggageInfo;
	}

	public List<BaggageInfo> getFlightsBaggageInfo() {
		return flightsBaggageInfo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProposalSegmentBaggageInfo that = (ProposalSegmentBaggageInfo) o;

		// Null-safe comparison. A null field matches only another null field.
		if (baggageInfo != null ? !baggageInfo.equals(that.baggageInfo) : that.baggageInfo != null) return false;
		return flightsBaggageInfo != null ? flightsBaggageInfo.equals(that.flightsBaggageInfo) : that.flightsBaggageInfo == null;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals checks, using 0 for null, so the result stays
		// consistent with equals.
		int result = baggageInfo != null ? baggageInfo.hashCode() : 0;
		result = 31 * result + (flightsBaggageInfo != null ? flightsBaggageInfo.hashCode() : 0);
		return result;
	}
}
