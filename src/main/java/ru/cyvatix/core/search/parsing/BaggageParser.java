/*
 * Converts baggage allowances between the wire string form and BaggageInfo. "false" means not
 * included, null or empty means no information, and any other text is an included allowance: a
 * bare weight, or count "PC" weight with optional "x"-separated dimensions. parseBaggageData
 * classifies each of its two strings with parseBaggageType and extracts numbers through
 * parseBaggageValues only for included ones. The create methods write the count and weight back in
 * the same form, but without dimensions.
 */
package ru.cyvatix.core.search.parsing;

import androidx.annotation.NonNull;

import ru.cyvatix.core.search.object.BaggageInfo;

/**
 * Class for parse/create string for operating with Baggage.
 */

public class BaggageParser {

	@SuppressWarnings("HardCodedStringLiteral")
	private static final String SPLIT_DIMENSIONS = "x";
	@SuppressWarnings("HardCodedStringLiteral")
	private static final String SPLIT_TAG = "PC";
	@SuppressWarnings("HardCodedStringLiteral")
	private static final String FALSE = "false";

	@NonNull
	public static String createBaggageString(BaggageInfo baggageInfo) {
		// A null bags type makes the switch throw NullPointerException; any type other than the
		// two listed renders count, "PC", weight, e.g. 1 bag of 23 kg gives "1PC23".
		switch (baggageInfo.getBagsType()) {
			case NO_BAGGAGE_INFO:
				return "";
			case BAGGAGE_NOT_INCLUDED:
				return FALSE;
			default:
				return baggageInfo.getMaxBags() + SPLIT_TAG + baggageInfo.getMaxBagsKg();
		}
	}

	@NonNull
	public static String createHandbagsString(BaggageInfo baggageInfo) {
		switch (baggageInfo.getHandbagsType()) {
			case NO_BAGGAGE_INFO:
				return "";
			case BAGGAGE_NOT_INCLUDED:
				return FALSE;
			default:
				return baggageInfo.getMaxHandbags() + SPLIT_TAG + baggageInfo.getMaxHandbagsKg();
		}
	}

	/**
	 * True only for strings that parse as an int above zero; "0", "-5", null or "abc" give false.
	 */
	private static boolean isValidIntValue(String value) {
		boolean isValid = false;
		try {
			isValid = Integer.parseInt(value) > 0;
		} catch (NumberFormatException ignored) {
		}
		return isValid;
	}

	@NonNull
	public static BaggageInfo parseBaggageData(String handbagsString, String baggageString, boolean isBaggageRelative) {
		BaggageInfo.Builder builder = new BaggageInfo.Builder();
		builder.bagsString(baggageString);
		builder.handbagsString(handbagsString);
		builder.isRelative(isBaggageRelative);

		BaggageInfo.Type bags = parseBaggageType(baggageString);
		builder.bagsType(bags);
		if (bags == BaggageInfo.Type.BAGGAGE_INCLUDED) {
			BaggageParsed result = parseBaggageValues(baggageString);
			builder.maxBagsKg(result.kg);
			builder.maxBags(result.count);
			builder.bagsDimensions(result.dimensions);
		}

		BaggageInfo.Type handbags = parseBaggageType(handbagsString);
		builder.handbagsType(handbags);
		if (handbags == BaggageInfo.Type.BAGGAGE_INCLUDED) {
			BaggageParsed result = parseBaggageValues(handbagsString);
			builder.maxHandbagsKg(result.kg);
			builder.maxHandbags(result.count);
			builder.handbagsDimensions(result.dimensions);
		}

		return builder.build();
	}

	private static BaggageInfo.Type parseBaggageType(String baggageString) {
		// "false" is tested before emptiness; any other non-empty text counts as included, even if
		// no numbers can be read from it.
		if (FALSE.equals(baggageString)) {
			return BaggageInfo.Type.BAGGAGE_NOT_INCLUDED;
		}
		if (baggageString == null || baggageString.isEmpty()) {
			return BaggageInfo.Type.NO_BAGGAGE_INFO;
		}

		return BaggageInfo.Type.BAGGAGE_INCLUDED;
	}

	public static BaggageParsed parseBaggageValues(String baggage) {
		BaggageParsed result = new BaggageParsed();
		if (baggage == null) {
			return result;
		}
		// A bare positive number is weight only, e.g. "20" gives kg 20 and count 0.
		if (isValidIntValue(baggage)) {
			result.kg = Integer.parseInt(baggage);
		} else {
			// Example: "2PC23x55x40x20" splits on "x" into "2PC23", "55", "40", "20"; the first
			// part splits on "PC" into count 2 and kg 23, the rest become dimensions 55, 40, 20.
			// Text without "x" leaves dimensions empty.
			String[] sizeParts = baggage.split(SPLIT_DIMENSIONS);
			String[] amountParts = sizeParts[0].split(SPLIT_TAG);
			result.dimensions = new int[sizeParts.length - 1];
			for (int i = 1, j = 0; i < sizeParts.length; i++, j++) {
				// A non-numeric dimension throws NumberFormatException, which is not caught here
				// and reaches the caller.
				result.dimensions[j] = Integer.valueOf(sizeParts[i]);
			}
			// A missing or non-positive part keeps its default of 0, e.g. "PC23" splits into ""
			// and "23", giving count 0 and kg 23.
			if (amountParts.length > 0 && isValidIntValue(amountParts[0])) {
				result.count = Integer.parseInt(amountParts[0]);
			}
			if (amountParts.length > 1 && isValidIntValue(amountParts[1])) {
				result.kg = Integer.parseInt(amountParts[1]);
			}
		}
		return result;
	}

	/**
	 * Result holder in which zeros and an empty array stand for values that were not given.
	 */
	public static class BaggageParsed {
		public int kg = 0;
		public int count = 0;
		public int[] dimensions = {};
	}

}
