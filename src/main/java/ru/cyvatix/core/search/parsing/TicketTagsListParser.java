/*
 * Turns a JSON array of tag strings into the known ticket tags whose origin matches.
 */
package ru.cyvatix.core.search.parsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;

import cyvatix.flights.search.engine.model.tags.TicketTag;

/**
 * Reads a ticket's tags (an array of strings); tags this app doesn't know are dropped.
 */
public class TicketTagsListParser implements JsonDeserializer<ArrayList<TicketTag>> {

	@Override
	public ArrayList<TicketTag> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		ArrayList<TicketTag> tags = new ArrayList<>();
		// A value that is not an array yields an empty list rather than an error.
		if (!json.isJsonArray()) {
			return tags;
		}
		for (JsonElement element : json.getAsJsonArray()) {
			// Each element is compared with every tag, so a string given twice adds its tag twice,
			// in the array's order.
			for (TicketTag tag : TicketTag.values()) {
				if (tag.getOrigin().equals(element.getAsString())) {
					tags.add(tag);
				}
			}
		}
		return tags;
	}
}
