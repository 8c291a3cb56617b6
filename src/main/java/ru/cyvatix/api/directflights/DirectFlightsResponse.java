/*
 * Gson-mapped reply for direct flights; toDirectFlightsData turns the string dates into sorted
 * Date lists and the recommended pair into Dates.
 */
package ru.cyvatix.api.directflights;

import cyvatix.common.date.legacy.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DirectFlightsResponse {

    /**
     * Keys are direct flights depart dates in format yyyy-MM-dd.
     */
    @SerializedName("depart_dates")
    private Map<String, List<String>> departDates;

    /**
     * Keys are direct flights return dates in format yyyy-MM-dd.
     */
    @SerializedName("return_dates")
    private Map<String, List<String>> returnDates;

    @SerializedName("recommended_combination")
    private RecommendedFlightCombination recommendedCombination;

    /**
     * Sections missing from the reply are skipped, leaving the matching DirectFlightsData fields
     * at whatever its constructor sets. Each recommended date is parsed on its own, so a reply
     * with only a depart date sets only that date.
     */
    public DirectFlightsData toDirectFlightsData() {
        DirectFlightsData directFlightsData = new DirectFlightsData();
        if (departDates != null) {
            directFlightsData.setDepartDates(getDatesList(departDates));
        }
        if (returnDates != null) {
            directFlightsData.setReturnDates(getDatesList(returnDates));
        }
        if (recommendedCombination != null) {
            if (recommendedCombination.getDepartDate() != null) {
                directFlightsData.setRecommendedDepartDate(DateUtils.parseDateString(recommendedCombination.getDepartDate(), "yyyy-MM-dd"));
            }
            if (recommendedCombination.getReturnDate() != null) {
                directFlightsData.setRecommendedReturnDate(DateUtils.parseDateString(recommendedCombination.getReturnDate(), "yyyy-MM-dd"));
            }
        }
        return directFlightsData;
    }

    /**
     * Only the map keys are used and the list values are ignored. The keys come back in no set
     * order, so the parsed dates are sorted in ascending order; keys for the 3rd, 1st and 2nd of a
     * month come out as 1st, 2nd, 3rd.
     */
    private List<Date> getDatesList(Map<String, List<String>> datesMap) {
        List<Date> dates = new ArrayList<>();
        for (String dateString : datesMap.keySet()) {
            dates.add(DateUtils.parseDateString(dateString, "yyyy-MM-dd"));
        }
        Collections.sort(dates, (o1, o2) -> o1.compareTo(o2));
        return dates;
    }
}
