/*
 * Data for popular routes: a default code and destination list, plus per-origin routes. The route
 * helpers search the routes by origin or pick random entries, and each random pick builds its own
 * Random. An empty route list, or an empty destination list in the chosen route, makes the random
 * helpers throw IllegalArgumentException from nextInt.
 */
package ru.cyvatix.airports;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PopularDestination {

	@SerializedName("IATA")
	private String iata;

	/**
	 * Scans routes in order and compares origin codes ignoring case, so "led" matches "LED"; the
	 * first match wins, and null means no route starts at that origin.
	 */
	@Nullable
	public List<String> getDestinations(String origin) {
		for (Route route : routes) {
			if (route.origin.equalsIgnoreCase(origin)) {
				return route.destinations;
			}
		}
		return null;
	}

	@SerializedName("Destinations")
	private List<String> destinations;


	@SerializedName("cities")
	private List<Route> routes;

	public List<String> getDestinations() {
		return destinations;
	}

	public void setDestinations(List<String> destinations) {
		this.destinations = destinations;
	}

	public String getIata() {
		return iata;
	}

	public void setIata(String iata) {
		this.iata = iata;
	}

	/**
	 * Picks a route uniformly, then one of its destinations uniformly; a route with three
	 * destinations gives each a one-in-three chance.
	 */
	public Pair<String, String> getOriginAndRandomDestination() {
		final Route route = routes.get(new Random().nextInt(routes.size()));
		return new Pair<>(route.origin, route.destinations.get(new Random().nextInt(route.destinations.size())));
	}

	/**
	 * The route is chosen at random, so the excluded code may not be in its list at all;
	 * remove(Object) drops only its first occurrence.
	 */
	public String getRandomDestinationIata(final String destinationIata) {
		final Route route = routes.get(new Random().nextInt(routes.size()));
		final List<String> destinations = new ArrayList<>(route.destinations);
		// Removes the excluded code from a copy of the route's list, so stored data stays intact;
		// an emptied list makes nextInt throw.
		destinations.remove(destinationIata);
		return destinations.get(new Random().nextInt(destinations.size()));
	}

	public List<Route> getRoutes() {
		return routes;
	}

	public class Route {

		@SerializedName("IATA")
		private String origin;

		@SerializedName("Destinations")
		private List<String> destinations;
	}
}
