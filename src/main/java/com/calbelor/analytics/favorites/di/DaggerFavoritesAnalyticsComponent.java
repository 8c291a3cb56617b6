/*
 * Builds FavoritesAnalytics objects from values supplied by an outside
 * FavoritesAnalyticsDependencies object. A caller gets a Factory from factory(), passes the
 * dependencies to create, and then calls favoritesAnalytics on the component it gets back.
 */
package com.calbelor.analytics.favorites.di;

import com.calbelor.analytics.favorites.FavoritesAnalytics;

import dagger.internal.Preconditions;

public final class DaggerFavoritesAnalyticsComponent implements FavoritesAnalyticsComponent {
  public final FavoritesAnalyticsDependencies favoritesAnalyticsDependencies;

  private DaggerFavoritesAnalyticsComponent(
      FavoritesAnalyticsDependencies favoritesAnalyticsDependenciesParam) {
    this.favoritesAnalyticsDependencies = favoritesAnalyticsDependenciesParam;
  }

  public static FavoritesAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FavoritesAnalytics favoritesAnalytics() {
    // Nothing is cached here: each call builds a new FavoritesAnalytics and reads both values from
    // the dependencies again. If either value is null, Dagger's checkNotNullFromComponent throws
    // NullPointerException.
    return new FavoritesAnalytics(Preconditions.checkNotNullFromComponent(favoritesAnalyticsDependencies.statisticsTracker()), Preconditions.checkNotNullFromComponent(favoritesAnalyticsDependencies.appAnalyticsData()));
  }

  public static final class Factory implements FavoritesAnalyticsComponent.Factory {
    private Factory() {
    }

    @Override
    public FavoritesAnalyticsComponent create(
        FavoritesAnalyticsDependencies favoritesAnalyticsDependencies) {
      // A null dependencies object is rejected here, so the field read by favoritesAnalytics is
      // never null.
      Preconditions.checkNotNull(favoritesAnalyticsDependencies);
      return new DaggerFavoritesAnalyticsComponent(favoritesAnalyticsDependencies);
    }
  }
}
