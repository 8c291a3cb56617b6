package ru.cyvatix.core.search.parsing;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import ru.cyvatix.core.http.exception.ParseException;

/**
 * Base of the search answers' parsers: the Gson they read values with.
 */
public abstract class BaseSearchParser {

	protected Gson gson;

	protected String parseSearchId(JsonReader reader) throws ParseException {
		try {
			return gson.fromJson(reader, String.class);
		} catch (Exception e) {
			throw new ParseException(e.getMessage(), 1001);
		}
	}
}
