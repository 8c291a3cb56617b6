/*
 * Builds baggage allowances at three levels: a single flight, a proposal segment and a whole
 * proposal. For each flight, a missing baggage or handbag string falls back to the operating
 * carrier's airline rules before BaggageParser reads it. The flight results of a segment are
 * reduced with resolveMinBaggage, and the segment results of a proposal are reduced the same way.
 * Each level returns the instance the shared cache hands back for its result, so all three levels
 * go through one cache.
 */
package ru.cyvatix.core.search.parsing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.search.cache.BaggageCache;
import ru.cyvatix.core.search.object.AirlineRules;
import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.object.ProposalBaggageInfo;
import ru.cyvatix.core.search.object.ProposalSegment;
import ru.cyvatix.core.search.object.ProposalSegmentBaggageInfo;

public class BaggageUtil {

	/**
	 * Null and empty strings are treated alike and only then replaced from the rules, so a
	 * non-empty explicit string always wins; the relative flag comes from the rules alone and is
	 * false without them.
	 */
	@NonNull
	public static BaggageInfo createMinBaggageForFlight(@Nullable String baggage,
			@Nullable String handbags,
			@Nullable AirlineRules rules,
			@Nullable BaggageCache cache) {
		if (baggage == null) {
			baggage = "";
		}
		if (baggage.isEmpty()) {
			baggage = getAirlineRulesBaggage(rules);
		}

		if (handbags == null) {
			handbags = "";
		}
		if (handbags.isEmpty()) {
			handbags = getAirlineRulesHandbags(rules);
		}

		boolean isBaggageRelative = getAirlineRulesRelative(rules);
		BaggageInfo baggageInfo = BaggageParser.parseBaggageData(handbags, baggage, isBaggageRelative);
		return cache.getCachedBaggageInfo(baggageInfo);
	}

	/**
	 * The outer baggage and handbag lists are matched to segments by index, so each must have at
	 * least as many entries as the proposal has segments or get throws IndexOutOfBoundsException.
	 */
	public static ProposalBaggageInfo createMinBaggageForProposal(
			Proposal proposal,
			List<List<String>> baggage,
			List<List<String>> handbags,
			Map<String, AirlineRules> airlineRules,
			BaggageCache cache) {
		// Segment results keep proposal order; the same list feeds the merge and is stored in the
		// returned object.
		LinkedList<ProposalSegmentBaggageInfo> proposalSegmentBaggageInfoList = new LinkedList<>();
		List<ProposalSegment> proposalSegments = proposal.getSegments();
		for (int i = 0; i < proposalSegments.size(); i++) {
			proposalSegmentBaggageInfoList.add(
					createMinBaggageForProposalSegment(
							proposalSegments.get(i),
							baggage.get(i),
							handbags.get(i),
							airlineRules,
							cache)
			);
		}
		BaggageInfo baggageInfo = mergeProposalBaggageInfo(proposalSegmentBaggageInfoList);
		ProposalBaggageInfo proposalBaggageInfo = new ProposalBaggageInfo(baggageInfo, proposalSegmentBaggageInfoList);
		return cache.getCachedProposalBaggageInfo(proposalBaggageInfo);
	}

	/**
	 * The inner lists are matched to getFlights by index. Rules are looked up by operating
	 * carrier, and a carrier missing from the map gives null rules, so only explicit strings apply
	 * to that flight.
	 */
	public static ProposalSegmentBaggageInfo createMinBaggageForProposalSegment(
			ProposalSegment segment,
			List<String> baggage,
			List<String> handbags,
			Map<String, AirlineRules> airlineRules,
			BaggageCache cache) {
		LinkedList<BaggageInfo> flightBaggageInfoList = new LinkedList<>();
		List<Flight> flights = segment.getFlights();
		for (int i = 0; i < flights.size(); i++) {
			AirlineRules currentAirlineRules = airlineRules.get(flights.get(i).getOperatingCarrier());
			flightBaggageInfoList.add(createMinBaggageForFlight(baggage.get(i), handbags.get(i), currentAirlineRules, cache));
		}
		// The per-flight list is reduced to one segment allowance, and the list itself is kept
		// next to that result.
		BaggageInfo baggageInfo = MinBaggageResolverKt.resolveMinBaggage(flightBaggageInfoList);
		ProposalSegmentBaggageInfo proposalSegmentBaggageInfo = new ProposalSegmentBaggageInfo(baggageInfo, flightBaggageInfoList);
		return cache.getCachedProposalSegmentBaggageInfo(proposalSegmentBaggageInfo);
	}

	/**
	 * Returns "" when there are no rules or no baggage in them, which the parser reads as no
	 * information.
	 */
	private static String getAirlineRulesBaggage(@Nullable AirlineRules airlineRules) {
		if (airlineRules != null && airlineRules.getBaggage() != null) {
			return airlineRules.getBaggage();
		}
		return "";
	}

	private static String getAirlineRulesHandbags(@Nullable AirlineRules airlineRules) {
		if (airlineRules != null && airlineRules.getHandbags() != null) {
			return airlineRules.getHandbags();
		}
		return "";
	}

	private static boolean getAirlineRulesRelative(@Nullable AirlineRules airlineRules) {
		return airlineRules != null && airlineRules.isRelative();
	}

	/**
	 * Only each segment's combined allowance enters the proposal-level reduction, not the
	 * per-flight ones.
	 */
	private static BaggageInfo mergeProposalBaggageInfo(List<ProposalSegmentBaggageInfo> baggageInfoList) {
		List<BaggageInfo> mergedBaggageInfoList = new ArrayList<>();
		for (ProposalSegmentBaggageInfo baggageInfo : baggageInfoList) {
			mergedBaggageInfoList.add(baggageInfo.getBaggageInfo());
		}
		return MinBaggageResolverKt.resolveMinBaggage(mergedBaggageInfoList);
	}

}
