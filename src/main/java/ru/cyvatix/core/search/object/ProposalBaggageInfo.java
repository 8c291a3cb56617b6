/*
 * An immutable baggage summary for a whole proposal: one overall BaggageInfo plus one
 * ProposalSegmentBaggageInfo per segment. Equality and hashing use both parts, so two summaries
 * built from equal data count as the same.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ProposalBaggageInfo {
	@Expose
	private final BaggageInfo baggageInfo;
	@Expose
	private final List<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfoList;

	/**
	 * The list reference is stored as given, so later changes the caller makes to that list show
	 * through this object.
	 */
	public ProposalBaggageInfo(BaggageInfo baggageInfo, List<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfoList) {
		this.baggageInfo = baggageInfo;
		this.proposalSegmentBaggageInfoList = proposalSegmentBaggageInfoList;
	}

	public BaggageInfo getBaggageInfo() {
		return baggageInfo;
	}

	public List<ProposalSegmentBaggageInfo> getProposalSegmentBaggageInfoList() {
		return proposalSegmentBaggageInfoList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProposalBaggageInfo that = (ProposalBaggageInfo) o;

		// Null-safe comparison: two null baggageInfo fields match, and a null never equals a
		// non-null value.
		if (baggageInfo != null ? !baggageInfo.equals(that.baggageInfo) : that.baggageInfo != null) return false;
		return proposalSegmentBaggageInfoList != null ? proposalSegmentBaggageInfoList.equals(that.proposalSegmentBaggageInfoList) : that.proposalSegmentBaggageInfoList == null;
	}

	@Override
	public int hashCode() {
		// Combines the same two fields that equals compares, with 0 standing in for null, so equal
		// objects always hash equally.
		int result = baggageInfo != null ? baggageInfo.hashCode() : 0;
		result = 31 * result + (proposalSegmentBaggageInfoList != null ? proposalSegmentBaggageInfoList.hashCode() : 0);
		return result;
	}
}
