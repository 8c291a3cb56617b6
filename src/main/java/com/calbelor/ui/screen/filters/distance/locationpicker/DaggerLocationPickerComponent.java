/*
 * Builds the location picker's presenter once per component. The builder collects the open source
 * and the dependencies, and each is checked non-null when set. build stops with an error unless
 * both were given. The constructor then asks the dependencies for the repository, router,
 * preferences and formatter, failing if any is null, and presenter() returns that instance on
 * every call.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import dagger.internal.Preconditions;

/** The location picker's graph: one presenter for the open source and the dependencies given. */
public final class DaggerLocationPickerComponent implements LocationPickerComponent {
  private final LocationPickerPresenter presenter;

  private DaggerLocationPickerComponent(LocationPickerOpenSource openSource,
      LocationPickerDependencies dependencies) {
    // Argument order follows the presenter's constructor: source, repository, router, preferences,
    // formatter.
    this.presenter = new LocationPickerPresenter(
        openSource,
        Preconditions.checkNotNullFromComponent(dependencies.filtersRepository()),
        Preconditions.checkNotNullFromComponent(dependencies.appRouter()),
        Preconditions.checkNotNullFromComponent(dependencies.profilePreferences()),
        Preconditions.checkNotNullFromComponent(dependencies.distanceFormatter()));
  }

  public static LocationPickerComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public LocationPickerPresenter presenter() {
    return presenter;
  }

  private static final class Builder implements LocationPickerComponent.Builder {
    private LocationPickerOpenSource openSource;
    private LocationPickerDependencies dependencies;

    @Override
    public Builder bindOpenSource(LocationPickerOpenSource openSource) {
      this.openSource = Preconditions.checkNotNull(openSource);
      return this;
    }

    @Override
    public Builder locationPickerDependencies(LocationPickerDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public LocationPickerComponent build() {
      // Catches a build() before a setter ran; the null checks in the setters alone would not
      // notice a setter that was never called.
      Preconditions.checkBuilderRequirement(openSource, LocationPickerOpenSource.class);
      Preconditions.checkBuilderRequirement(dependencies, LocationPickerDependencies.class);
      return new DaggerLocationPickerComponent(openSource, dependencies);
    }
  }
}
