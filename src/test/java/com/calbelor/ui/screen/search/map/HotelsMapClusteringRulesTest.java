package com.calbelor.ui.screen.search.map;

import static org.junit.Assert.assertEquals;

import com.ixdelia.maps.clustering.Cluster;
import com.ixdelia.maps.clustering.ClusterItem;
import com.ixdelia.maps.clustering.algorithm.SpacePartitioningAlgorithm;
import com.ixdelia.maps.clustering.quadtree.QuadTree;
import com.ixdelia.maps.model.LatLng;
import com.ixdelia.maps.model.LatLngBounds;

import java.util.List;

import org.junit.Test;

/** How the results map gathers the hotels it shows. */
public class HotelsMapClusteringRulesTest {

    private static final LatLngBounds ISTANBUL = new LatLngBounds(new LatLng(40.9, 28.8), new LatLng(41.2, 29.2));

    private static final class Point implements ClusterItem {
        private final LatLng position;

        Point(double lat, double lon) { position = new LatLng(lat, lon); }

        @Override public LatLng getPosition() { return position; }
    }

    private static QuadTree<Point> tree(Point... points) {
        QuadTree<Point> tree = new QuadTree<>(2);
        for (Point point : points) tree.insert(point);
        return tree;
    }

    @Test
    public void nearbyItemsGatherFromTheMinimumAndComeApartWhenZoomedIn() {
        QuadTree<Point> four = tree(new Point(41.000, 29.000), new Point(41.001, 29.001), new Point(41.002, 29.000),
            new Point(41.003, 29.002), new Point(50.0, 10.0));
        SpacePartitioningAlgorithm<Point> algorithm = new SpacePartitioningAlgorithm<>(4);

        // Zoom 12: 100 dp are about 0.03°, the four points share a cell; the point outside the view is left out.
        List<Cluster<Point>> clusters = algorithm.cluster(four, ISTANBUL, 12f);
        assertEquals(1, clusters.size());
        assertEquals(4, clusters.get(0).getItems().size());
        assertEquals(41.0015, clusters.get(0).getPosition().getLatitude(), 1e-9);

        // Zoom 18: each point is in a cell of its own.
        assertEquals(4, algorithm.cluster(four, ISTANBUL, 18f).size());

        // Three points are fewer than the minimum: each shows alone.
        QuadTree<Point> three = tree(new Point(41.000, 29.000), new Point(41.001, 29.001), new Point(41.002, 29.000));
        List<Cluster<Point>> singles = algorithm.cluster(three, ISTANBUL, 12f);
        assertEquals(3, singles.size());
        assertEquals(1, singles.get(0).getItems().size());
    }

    @Test
    public void theTreeFindsItemsInABoxAcrossItsSplitsAndKeepsItemsAtOnePointTogether() {
        QuadTree<Point> tree = tree(new Point(41.0, 29.0), new Point(41.0, 29.0), new Point(41.0, 29.0),
            new Point(-33.9, 151.2), new Point(41.1, 29.1));
        assertEquals(4, tree.search(ISTANBUL).size());
        tree.clear();
        assertEquals(0, tree.search(ISTANBUL).size());
    }
}
