/*
 * Holds the state of the date picker: the selected dates, the first and last dates shown, the
 * return toggle, and a price calendar that marks each day of a month as below, near or above that
 * month's average price. It reads the search form params once in the constructor. It maps the
 * first segment's origin and destination to city codes and asks the min prices repository for
 * depart or return prices. putToCalendarModel sorts each result into a CalendarPricesModel.
 */
package ru.cyvatix.screen.calendar.interactor;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.date.legacy.DateUtils;

import com.ixdelia.utils.AppBuildInfo;
import com.ixdelia.utils.BuildInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import ru.cyvatix.api.minprices.object.DatePrice;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

public class CalendarPickerInteractor {

	public final MinPricesRepository minPricesRepository;
	public final SearchParams searchParams;
	public final SearchParamsStorage searchParamsStorage;
	public final List<Date> selectedDates = new ArrayList<>();
	public final BlockingPlacesRepository blockingPlacesRepository;
	public final SharedPreferences preferences;
	public final AppBuildInfo appBuildInfo;
	public Date firstCalendarDate;
	public boolean returnEnabled;
	public Date currentDate;
	public Date returnDate;
	public boolean showMinPricesFaq = false;

	public CalendarPickerInteractor(SharedPreferences preferences,
			MinPricesRepository minPricesRepository, SearchParamsStorage searchParamsStorage,
			BlockingPlacesRepository blockingPlacesRepository, AppBuildInfo appBuildInfo) {
		this.preferences = preferences;
		this.minPricesRepository = minPricesRepository;
		this.searchParamsStorage = searchParamsStorage;
		this.blockingPlacesRepository = blockingPlacesRepository;
		// Fetched only here. Both monthly price loaders take their route and depart date from this
		// object's first segment.
		searchParams = this.searchParamsStorage.getSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource(), false);
		this.appBuildInfo = appBuildInfo;

		// The flag is read before incrementFaqShownCount runs. On the first construction it
		// therefore stays true for this instance, even though the count reaching 1 immediately
		// stores false for later instances.
		showMinPricesFaq = preferences.getBoolean("show_calendar_faq", true);

		incrementFaqShownCount();
	}

	public boolean needToShowFaq(boolean needToShow) {
		return needToShow && showMinPricesFaq;
	}

	public boolean canShowPriceCalendarButton() {
		// Returns true only when the search form's trip class equals "Y" and the app type is not
		// SDK.
		boolean isEconomyClass = searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource()).getTripClass().equals("Y");
		return isEconomyClass && appBuildInfo.getAppType() != BuildInfo.AppType.SDK;
	}

	public void setFaqWasShown() {
		preferences.edit().putBoolean("show_calendar_faq", false).apply();
	}

	@NonNull
	public List<Date> getSelectedDates() {
		return selectedDates;
	}

	/**
	 * Replaces the selection with dates parsed from server-format strings. A null list leaves it
	 * empty, and null entries are skipped, so later dates move down one position.
	 */
	public void setSelectedDates(List<String> list) {
		selectedDates.clear();
		if (list == null) {
			return;
		}

		for (String date : list) {
			if (date == null) {
				continue;
			}

			selectedDates.add(DateUtils.getDateFromServerFormat(date));
		}

	}

	/**
	 * Example: with selected days 10 and 12, setDate(0, day 15) gives days 15 and 15, because
	 * later dates earlier than the new one are raised to it. An index at or beyond the size
	 * appends instead, whatever its value.
	 */
	public void setDate(int index, Date currentDate) {
		if (index >= selectedDates.size()) {
			selectedDates.add(currentDate);
			return;
		}

		selectedDates.set(index, currentDate);

		for (int i = index + 1; i < selectedDates.size(); i++) {
			Date selectedDate = selectedDates.get(i);

			if (selectedDate == null) {
				continue;
			}

			if (currentDate.after(selectedDate)) {
				selectedDates.set(i, currentDate);
			}
		}
	}

	public void setFirstCalendarDate(@Nullable String dateString) {
		if (dateString == null) {
			return;
		}
		firstCalendarDate = DateUtils.getDateFromServerFormat(dateString);
		fixFirstCalendarDate();
	}

	/**
	 * Clamps the first shown date to the last calendar date, so a stored start beyond the range
	 * becomes that last day. A null start is left as it is.
	 */
	public final void fixFirstCalendarDate() {
		Date lastCalendarDate = getLastCalendarDate();

		if (firstCalendarDate != null && firstCalendarDate.after(lastCalendarDate)) {
			firstCalendarDate = lastCalendarDate;
		}
	}

	/**
	 * The result is today plus one year minus one day in the device calendar, keeping the current
	 * time of day.
	 */
	public Date getLastCalendarDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, 1);
		calendar.add(Calendar.DATE, -1);

		return calendar.getTime();
	}

	@NonNull
	public Date getFirstCalendarDate() {
		// Without a stored first date, falls back to the date from
		// DateUtils.getCurrentDateInGMTMinus11Timezone.
		Date currentDate = DateUtils.getCurrentDateInGMTMinus11Timezone();
		if (firstCalendarDate != null) {
			return firstCalendarDate;
		}

		return currentDate;
	}

	public void setFirstCalendarDate(@Nullable Date date) {
		firstCalendarDate = date;
		fixFirstCalendarDate();
	}

	public boolean isReturnEnabled() {
		return returnEnabled;
	}

	public void setReturnEnabled(boolean returnEnabled) {
		this.returnEnabled = returnEnabled;
	}

	public Single<CalendarPricesModel> loadDepartPricesForMonth(final CalendarPricesModel model, @NonNull final Date date) {
		// Requires at least one segment. The origin and destination IATA codes are turned into
		// city codes synchronously before the request is built.
		Segment segment = searchParams.getSegments().get(0);

		String originCity = blockingPlacesRepository.getCityCodeForIataSync(segment.getOrigin());
		String destinationCity = blockingPlacesRepository.getCityCodeForIataSync(segment.getDestination());
		final int direction = 0;

		return minPricesRepository.getDepartPricesForMonth(
				originCity,
				destinationCity,
				true,
				date,
				null)
				.map(datePrices -> putToCalendarModel(model, datePrices, date, direction));
	}

	public Single<CalendarPricesModel> loadReturnPricesForMonth(final CalendarPricesModel model, @NonNull final Date date) {
		Segment segment = searchParams.getSegments().get(0);
		// The return price request also needs the first segment's depart date, parsed from its
		// server-format string.
		Date departDate = DateUtils.getDateFromServerFormat(segment.getDate());
		String originCity = blockingPlacesRepository.getCityCodeForIataSync(segment.getOrigin());
		String destinationCity = blockingPlacesRepository.getCityCodeForIataSync(segment.getDestination());
		final int direction = 1;

		return minPricesRepository.getReturnPricesForMonth(originCity,
				destinationCity,
				false,
				departDate,
				date)
				.map(datePrices -> putToCalendarModel(model, datePrices, date, direction));
	}

	/**
	 * Fills the model from the repository cache for the first selected date, without a network
	 * request. Does nothing when no date is selected or the cache returns null.
	 */
	public void preloadCalendarPrices(final CalendarPricesModel model, final int direction) {
		if (selectedDates.isEmpty()) {
			return;
		}

		Date date = selectedDates.get(0);
		List<DatePrice> cached = null;

		if (direction == 0) {
			cached = minPricesRepository.getDepartPricesForMonthFromCache(date);
		} else {
			cached = minPricesRepository.getReturnPricesForMonthFromCache(date);
		}

		if (cached == null) {
			return;
		}

		putToCalendarModel(model, cached, date, direction);
	}

	public void setReturnDate(String date) {
		if (date == null) {
			return;
		}
		returnDate = DateUtils.getDateFromServerFormat(date);
	}

	public Date getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String date) {
		if (date == null) {
			return;
		}
		currentDate = DateUtils.getDateFromServerFormat(date);
	}

	// direction: 0 groups prices by depart date, 1 by return date
	public final CalendarPricesModel putToCalendarModel(final CalendarPricesModel model, final List<DatePrice> datePriceList, @NonNull Date date, int direction) {
		// The month and year of the given date key every model entry, so all prices in the list
		// are filed under that one month.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);

		List<Date> dateListLower = new ArrayList<>();
		List<Date> dateListHigh = new ArrayList<>();
		List<Date> dateListEquals = new ArrayList<>();

		final int averagePrice = calculateAveragePrice(datePriceList);
		final float priceEqualsDeltaByAveragePrice = getPriceEqualsDeltaByAveragePrice(averagePrice);

		model.setAveragePrice(month, year, averagePrice);

		for (final DatePrice datePrice : datePriceList) {
			Date depart;
			if (direction == 1) {
				depart = datePrice.getReturnDate();
			} else {
				depart = datePrice.getDepartDate();
			}

			// Example: an average of 12000 falls in the 0.05 band, giving a margin of 600. A price
			// of 11300 goes to lower, 12700 goes to high, and anything from 11400 to 12600
			// inclusive goes to equals.
			if (datePrice.getPrice() < averagePrice - averagePrice * priceEqualsDeltaByAveragePrice) {
				dateListLower.add(depart);
			} else if (datePrice.getPrice() > averagePrice + averagePrice * priceEqualsDeltaByAveragePrice) {
				dateListHigh.add(depart);
			} else {
				dateListEquals.add(depart);
			}
		}

		model.setDatesBelowAveragePrice(month, year, dateListLower);
		model.setDatesAboveAveragePrice(month, year, dateListHigh);
		model.setDatesEqualsAveragePrice(month, year, dateListEquals);
		return model;
	}

	public final float getPriceEqualsDeltaByAveragePrice(int averagePrice) {
		// Larger averages get a narrower relative band: 7% up to 10000, 5% up to 20000, 3% up to
		// 40000, and 1% above that.
		if (averagePrice <= 10000) {
			return 0.07f;
		} else {
			if (averagePrice <= 20000) {
				return 0.05f;
			} else {
				if (averagePrice <= 40000) {
					return 0.03f;
				} else {
					return 0.01f;
				}
			}
		}
	}

	public final int calculateAveragePrice(List<DatePrice> datePriceList) {
		// An empty list gives 0, which also makes the band 0 in putToCalendarModel.
		if (datePriceList.isEmpty()) {
			return 0;
		}

		int average = 0;

		for (DatePrice datePrice : datePriceList) {
			average += datePrice.getPrice();
		}

		// Sums and divides as int, so the fraction is dropped (prices 100 and 101 average 100),
		// and a large enough total wraps around.
		return average / datePriceList.size();
	}

	public int getPassengersCount() {
		return searchParams.getPassengers().getPassengersCount();
	}

	public final void incrementFaqShownCount() {
		int faqCount = preferences.getInt("calendar_faq_shown_count", 0);
		// The pre-increment both stores and tests the new count, so the FAQ flag is set to false
		// when the count first becomes 1.
		preferences.edit().putInt("calendar_faq_shown_count", ++faqCount).apply();
		if (faqCount == 1) {
			setFaqWasShown();
		}
	}

}
