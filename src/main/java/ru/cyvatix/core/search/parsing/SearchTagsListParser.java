/*
 * Turns a JSON array of tag strings into the known search tags whose origin matches.
 */
package ru.cyvatix.core.search.parsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import cyvatix.flights.search.engine.model.tags.SearchTag;

/**
 * Reads a search's tags (an array of strings); tags this app doesn't know are dropped.
 */
public class SearchTagsListParser implements JsonDeserializer<List<SearchTag>> {

	@Override
	public List<SearchTag> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		List<SearchTag> tags = new ArrayList<>();
		// Anything but an array gives an empty list instead of failing.
		if (!json.isJsonArray()) {
			return tags;
		}
		for (JsonElement element : json.getAsJsonArray()) {
			// Every tag is tried for each element, so a repeated string adds its tag again and the
			// result follows the array's order.
			for (SearchTag tag : SearchTag.values()) {
				if (tag.getOrigin().equals(element.getAsString())) {
					tags.add(tag);
				}
			}
		}
		return tags;
	}
}
