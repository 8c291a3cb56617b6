/*
 * Unit tests of the results map's grouping, with no app running. A local Point type feeds a
 * QuadTree, first through SpacePartitioningAlgorithm at two zoom levels and with too few points,
 * then through the tree's box search and clear. ResultsMapItems, built from a
 * HotelsWithoutPriceClusterer and a price formatter, turns GodHotel lists made by hotel into map
 * items, whose kinds and order are checked for a small set and then for a larger set of priced
 * hotels.
 */
package com.calbelor.ui.screen.search.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbelor.api.model.City;
import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.Hotel;
import com.calbelor.api.model.PropertyType;
import com.calbelor.api.model.Proposal;
import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.OfferType;
import com.calbelor.sdk.model.RoomsAvailability;
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem;
import com.calbelor.ui.screen.search.map.clustering.HotelsWithoutPriceClusterer;
import com.ixdelia.maps.clustering.Cluster;
import com.ixdelia.maps.clustering.ClusterItem;
import com.ixdelia.maps.clustering.algorithm.SpacePartitioningAlgorithm;
import com.ixdelia.maps.clustering.quadtree.QuadTree;
import com.ixdelia.maps.model.LatLng;
import com.ixdelia.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** How the results map gathers the hotels it shows. */
public class HotelsMapClusteringRulesTest {

    /**
     * A box around Istanbul; points outside it must not come back from a search or a clustering.
     */
    private static final LatLngBounds ISTANBUL = new LatLngBounds(new LatLng(40.9, 28.8), new LatLng(41.2, 29.2));

    /**
     * The smallest ClusterItem: a fixed position and nothing else.
     */
    private static final class Point implements ClusterItem {
        private final LatLng position;

        Point(double lat, double lon) { position = new LatLng(lat, lon); }

        @Override public LatLng getPosition() { return position; }
    }

    /**
     * Builds a tree and inserts the given points in order.
     */
    private static QuadTree<Point> tree(Point... points) {
        QuadTree<Point> tree = new QuadTree<>(2);
        for (Point point : points) tree.insert(point);
        return tree;
    }

    @Test
    public void nearbyItemsGatherFromTheMinimumAndComeApartWhenZoomedIn() {
        // The fifth point, at latitude 50, lies outside the box and so takes no part.
        QuadTree<Point> four = tree(new Point(41.000, 29.000), new Point(41.001, 29.001), new Point(41.002, 29.000),
            new Point(41.003, 29.002), new Point(50.0, 10.0));
        SpacePartitioningAlgorithm<Point> algorithm = new SpacePartitioningAlgorithm<>(4);

        // Zoom 12: 100 dp are about 0.03°, the four points share a cell; the point outside the view is left out.
        List<Cluster<Point>> clusters = algorithm.cluster(four, ISTANBUL, 12f);
        assertEquals(1, clusters.size());
        assertEquals(4, clusters.get(0).getItems().size());
        // The cluster sits at the mean latitude of its four points: (41.000 + 41.001 + 41.002 +
        // 41.003) / 4 = 41.0015.
        assertEquals(41.0015, clusters.get(0).getPosition().getLatitude(), 1e-9);

        // Zoom 18: each point is in a cell of its own.
        assertEquals(4, algorithm.cluster(four, ISTANBUL, 18f).size());

        // Three points are fewer than the minimum: each shows alone.
        QuadTree<Point> three = tree(new Point(41.000, 29.000), new Point(41.001, 29.001), new Point(41.002, 29.000));
        List<Cluster<Point>> singles = algorithm.cluster(three, ISTANBUL, 12f);
        assertEquals(3, singles.size());
        // Each of the three results holds one point.
        assertEquals(1, singles.get(0).getItems().size());
    }

    @Test
    public void theTreeFindsItemsInABoxAcrossItsSplitsAndKeepsItemsAtOnePointTogether() {
        // Three points share one position; one lies far south of the box; the last is inside it.
        QuadTree<Point> tree = tree(new Point(41.0, 29.0), new Point(41.0, 29.0), new Point(41.0, 29.0),
            new Point(-33.9, 151.2), new Point(41.1, 29.1));
        // The three same-position points count separately, plus the one at 41.1, 29.1, giving 4.
        assertEquals(4, tree.search(ISTANBUL).size());
        tree.clear();
        // After clear the same box search finds nothing.
        assertEquals(0, tree.search(ISTANBUL).size());
    }

    @Test
    public void pricedHotelsAtOnePointAreAGroupAndHotelsWithoutPriceClusterOnlyAmongFewPricedOnes() {
        // The formatter casts the price to int, so 120.0 shows as "$120".
        ResultsMapItems items = new ResultsMapItems(new HotelsWithoutPriceClusterer(50, 4), offer -> "$" + (int) offer.getPrice());
        List<GodHotel> hotels = new ArrayList<>();
        // Hotels 1 and 2 share one position, so they are expected to form a group of two.
        hotels.add(hotel(1, 41.0422, 29.0083, 199.0));
        hotels.add(hotel(2, 41.0422, 29.0083, 150.0));
        hotels.add(hotel(3, 41.0100, 28.9700, 120.0));
        // Four hotels without a price, 0.0005° of latitude apart, expected to form one cluster of
        // four.
        for (int i = 0; i < 4; i++) hotels.add(hotel(10 + i, 41.0050 + i * 0.0005, 28.9768, null));
        items.setHotels(hotels);

        // The expected order is the unpriced cluster, then the group, then the single priced
        // hotel.
        List<MapItem> shown = items.itemsFor(ISTANBUL, 12f);
        MapItem.HotelsCluster cluster = (MapItem.HotelsCluster) shown.get(0);
        assertEquals(4, cluster.getHotels().size());
        MapItem.HotelGroup group = (MapItem.HotelGroup) shown.get(1);
        assertEquals(2, group.getHotels().size());
        assertEquals("$120", ((MapItem.Hotel) shown.get(2)).getPrice());
        assertEquals(3, shown.size());

        // 50 priced hotels and a zoom under 15: the hotels without a price are not shown.
        for (int i = 0; i < 48; i++) hotels.add(hotel(100 + i, 41.1, 29.1 - i * 0.001, 100.0));
        items.setHotels(hotels);
        for (MapItem item : items.itemsFor(ISTANBUL, 12f)) {
            // Each item must be a priced Hotel or a HotelGroup, so no cluster and no unpriced
            // hotel may remain.
            assertTrue(item instanceof MapItem.Hotel ? ((MapItem.Hotel) item).getHasPrice() : item instanceof MapItem.HotelGroup);
        }
    }

    /**
     * A null price gives a hotel with no offer, an empty offer list and NO_ROOMS; any other price
     * gives one offer at that price and HAS_ROOMS.
     */
    private static GodHotel hotel(int id, double lat, double lon, Double price) {
        Coordinates location = new Coordinates(lat, lon);
        Hotel hotel = new Hotel(id, "Hotel " + id, 4, 80, 100, 3, Collections.emptyList(),
            new City(11927, "Istanbul", new Coordinates(41.0, 29.0)), Collections.emptyList(), location, "", 1000.0,
            Collections.emptyMap(), PropertyType.Extended.HOTEL);
        Proposal offer = price == null ? null : new Proposal(1, 201, price, price, null,
            new Proposal.Options(Proposal.MealType.NONE, false, 0), OfferType.DEFAULT);
        return new GodHotel(hotel, offer, offer == null ? Collections.emptyList() : Collections.singletonList(offer),
            offer == null ? RoomsAvailability.NO_ROOMS : RoomsAvailability.HAS_ROOMS, Collections.emptyList());
    }
}
