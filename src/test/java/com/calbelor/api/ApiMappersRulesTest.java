/*
 * Checks, under Robolectric, how three mapper singletons turn the hotels API's protobuf messages
 * into app models: reviews with their gates, POI zones with their display order and geometry, and
 * badges with their colors. Each test builds the messages with the generated builders, runs the
 * mapper's INSTANCE and asserts on the models it returns.
 */
package com.calbelor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.calbelor.api.model.HotelReview;
import com.calbelor.api.model.PoiZone;
import com.calbelor.api.model.mapper.BadgeMapper;
import com.calbelor.api.model.mapper.HotelReviewsMapper;
import com.calbelor.api.model.mapper.PoiZonesMapper;
import com.calbelor.api.proto.Badge;
import com.calbelor.api.proto.Coordinates;
import com.calbelor.api.proto.PoiZoneLevel;
import com.calbelor.api.proto.PoiZonePolygon;
import com.calbelor.api.proto.PoiZoneResponse;
import com.calbelor.api.proto.ReviewGate;
import com.calbelor.api.proto.ReviewHotelResponse;
import com.calbelor.api.proto.ReviewLink;
import com.calbelor.api.proto.ReviewRating;

/** The rules of the mappers from the hotels API's protobuf messages to the app's models. */
@RunWith(RobolectricTestRunner.class)
public class ApiMappersRulesTest {

    @Test
    public void reviewsOfAnUnknownGateAreLeftOutAndAGateTakesItsFirstLink() {
        // Gate 101 is the only entry in the gates map and has two links. The second review names
        // gate 999, which has no entry, so the mapper is expected to drop that review rather than
        // return one without a gate.
        ReviewHotelResponse response = ReviewHotelResponse.newBuilder()
                .putGates(101, ReviewGate.newBuilder().setBeautyName("Booking site").build())
                .addLinks(ReviewLink.newBuilder().setGateId(101).setUrl("https://reviews.example/1"))
                .addLinks(ReviewLink.newBuilder().setGateId(101).setUrl("https://reviews.example/2"))
                .addReviews(com.calbelor.api.proto.HotelReview.newBuilder().setGateId(101).setAuthorName("Anna")
                        .setRating(ReviewRating.newBuilder().setVal(90)))
                .addReviews(com.calbelor.api.proto.HotelReview.newBuilder().setGateId(999).setAuthorName("Boris"))
                .build();

        List<HotelReview> reviews = HotelReviewsMapper.INSTANCE.map(response);

        // Only Anna's review remains, and her rating value of 90 comes through unchanged as the
        // score.
        assertEquals(1, reviews.size());
        assertEquals("Anna", reviews.get(0).getAuthor());
        assertEquals(90, reviews.get(0).getScore());
        // The gate keeps its id and beauty name and takes the first of its two links, "/1", not
        // the second.
        assertEquals(new HotelReview.Gate(101, "Booking site", "https://reviews.example/1"), reviews.get(0).getGate());
    }

    @Test
    public void zonesOutsideTheDisplayOrderHaveNoneAndAMalformedBadgeColorFails() {
        // "center" is the only id in the display order. "airport" is in the zones map but not in
        // the order.
        PoiZoneResponse response = PoiZoneResponse.newBuilder()
                .putPoiZones("center", com.calbelor.api.proto.PoiZone.newBuilder().setLocalizedTitle("Centre")
                        .addLevels(PoiZoneLevel.newBuilder().setDepth("city")
                                .addPolygons(PoiZonePolygon.newBuilder()
                                        .addCoords(Coordinates.newBuilder().setLat(55.75).setLon(37.62))))
                        .build())
                .putPoiZones("airport", com.calbelor.api.proto.PoiZone.newBuilder().setLocalizedTitle("Airport").build())
                .addDisplayOrder("center")
                .build();

        List<PoiZone> zones = PoiZonesMapper.INSTANCE.map(response);

        // The test does not rely on the order of the mapper's list, so it finds both zones by id
        // rather than by index.
        PoiZone center = zones.get(0).getId().equals("center") ? zones.get(0) : zones.get(1);
        PoiZone airport = zones.get(0).getId().equals("airport") ? zones.get(0) : zones.get(1);
        // "center" is at index 0 of the display order, so its order is 0. "airport" is absent from
        // that list, so its order is null.
        assertEquals(Integer.valueOf(0), center.getOrder());
        // The one coordinate comes through level, polygon and point with its latitude unchanged.
        assertEquals(55.75, center.getLevels().get(0).getPolygons().get(0).getPoints().get(0).getLat(), 1e-9);
        assertNull(airport.getOrder());

        // A six-digit "#FF0000" color comes back as an ARGB int with the alpha byte set to 0xFF.
        // Text that is not a color makes the mapper throw IllegalArgumentException instead of
        // falling back to a default.
        assertEquals(0xFFFF0000, BadgeMapper.INSTANCE.map(Badge.newBuilder().setColor("#FF0000").build(), "top", true).getColor());
        assertThrows(IllegalArgumentException.class,
                () -> BadgeMapper.INSTANCE.map(Badge.newBuilder().setColor("red-ish").build(), "top", true));
    }
}
