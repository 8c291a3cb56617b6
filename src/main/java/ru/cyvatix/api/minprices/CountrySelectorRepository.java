/*
 * Loads the latest prices for a country from the first search segment, keeping the first
 * successful response in memory for reuse.
 */
package ru.cyvatix.api.minprices;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import cyvatix.common.date.legacy.DateUtils;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import ru.cyvatix.api.minprices.object.CountryLatestPricesResponse;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;

public class CountrySelectorRepository {

	public static final String PERIOD_TYPE_DAY = "day";
	public static final String PERIOD_TYPE_MONTH = "month";

	private final MinPricesService minPricesService;
	@Nullable
	private CountryLatestPricesResponse countryLatestPricesResponse;

	public CountrySelectorRepository(MinPricesService minPricesService) {
		this.minPricesService = minPricesService;
	}

	public Single<CountryLatestPricesResponse> getCountryLatestPricesResponse(final String countryIata, SearchParams params) {
		// The cache has no key, so once it is filled every call returns the same response,
		// whatever country or params are passed. Failures are not cached, and calls made before
		// the first success each start their own request.
		if (countryLatestPricesResponse != null) {
			return Single.just(countryLatestPricesResponse);
		}
		return loadCountryLatestPrices(countryIata, params)
				.doOnSuccess(response -> countryLatestPricesResponse = response);
	}

	/**
	 * Only the first segment's origin and date are sent, with daily periods; an empty segment list
	 * makes get(0) throw.
	 */
	private Single<CountryLatestPricesResponse> loadCountryLatestPrices(final String countryIata, SearchParams params) {
		final List<Segment> segments = params.getSegments();
		final int tripDuration = getTripDuration(segments);
		final Segment firstSegment = segments.get(0);
		return minPricesService.getCountryPrices(firstSegment.getOrigin(), countryIata, firstSegment.getDate(), PERIOD_TYPE_DAY, tripDuration,
				isOneWayTrip(segments), true, false);
	}

	/**
	 * One-way trips send 0; otherwise the value is the day count that DateUtils gives between the
	 * first two segment dates, and later segments are ignored.
	 */
	private int getTripDuration(List<Segment> segments) {
		if (isOneWayTrip(segments)) {
			return 0;
		} else {
			return DateUtils.getDaysBetween(segments.get(0).getDate(), segments.get(1).getDate());
		}
	}

	private boolean isOneWayTrip(List<Segment> segments) {
		return segments.size() <= 1;
	}

	/**
	 * SOURCE retention means the check exists only for lint, which limits annotated strings to
	 * "day" or "month"; nothing enforces it at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef({PERIOD_TYPE_DAY, PERIOD_TYPE_MONTH})
	public @interface PeriodType {
	}

}
