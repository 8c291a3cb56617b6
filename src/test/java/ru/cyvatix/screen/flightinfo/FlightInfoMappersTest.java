/*
 * Unit-tests two flight info mappers without Android. FlightPunctualityDetailsMapper picks a
 * rating for a flight's route and buckets its on-time percentage, and FlightAircraftDetailsMapper
 * derives a body type from a seat layout. Small helpers build the flights and ratings, and level
 * runs one matching rating through the punctuality mapper.
 */
package ru.cyvatix.screen.flightinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import ru.cyvatix.api.planes.model.FlightRating;
import ru.cyvatix.api.planes.model.SeatsLayout;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem;
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.BodyType;
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.PunctualityLevel;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftDetailsMapper;
import ru.cyvatix.screen.flightinfo.view.mapper.FlightPunctualityDetailsMapper;

/** The rules the flight info rows decide: punctuality buckets and route, the aircraft's body. */
public class FlightInfoMappersTest {

    private static Flight flight(String from, String to) {
        Flight flight = new Flight();
        flight.setDeparture(from);
        flight.setArrival(to);
        return flight;
    }

    private static FlightRating rating(String from, String to, float onTime) {
        // 12 and onTime / 20 are passed as they stand; only the last argument, the on-time
        // percentage, drives the assertions.
        return new FlightRating(from, to, 12, onTime / 20, onTime);
    }

    private static PunctualityLevel level(float onTime) {
        return new FlightPunctualityDetailsMapper()
                .map(flight("SVO", "IST"), Collections.singletonList(rating("SVO", "IST", onTime))).getLevel();
    }

    @Test
    public void punctualityIsGoodFrom80AverageFrom60AndBadBelow() {
        assertEquals(PunctualityLevel.GOOD, level(80));
        // 79.4 gives AVERAGE, so the value is not rounded up to reach GOOD; 60 is the lowest
        // AVERAGE and 59 is BAD.
        assertEquals(PunctualityLevel.AVERAGE, level(79.4f));
        assertEquals(PunctualityLevel.AVERAGE, level(60));
        assertEquals(PunctualityLevel.BAD, level(59));
    }

    @Test
    public void punctualityTakesTheFlightsOwnRouteElseTheFirstRatingAndNoneWithoutRatings() {
        FlightPunctualityDetailsMapper mapper = new FlightPunctualityDetailsMapper();
        FlightInfoViewItem.FlightPunctualityDetails own = mapper.map(flight("SVO", "IST"),
                Arrays.asList(rating("DME", "IST", 50), rating("SVO", "IST", 90)));
        // The flight's own SVO to IST rating wins even though it is second in the list.
        assertEquals(90, own.getOnTimePercent());
        // With no rating for VKO to IST, the first rating's 50 is used; an empty list gives no
        // details at all.
        assertEquals(50, mapper.map(flight("VKO", "IST"), Arrays.asList(rating("DME", "IST", 50), rating("SVO", "IST", 90))).getOnTimePercent());
        assertNull(mapper.map(flight("SVO", "IST"), Collections.emptyList()));
    }

    @Test
    public void threeSeatGroupsARowAreAWideBody() {
        FlightAircraftDetailsMapper mapper = new FlightAircraftDetailsMapper();
        // Seat groups are counted: 3-4-3 has three and is WIDE, 3-3 has two and is NARROW, and
        // with no layout the body type is null.
        assertEquals(BodyType.WIDE, mapper.map(flight("SVO", "IST"), null, new SeatsLayout("3-4-3")).getBodyType());
        assertEquals(BodyType.NARROW, mapper.map(flight("SVO", "IST"), null, new SeatsLayout("3-3")).getBodyType());
        assertNull(mapper.map(flight("SVO", "IST"), null, null).getBodyType());
    }
}
