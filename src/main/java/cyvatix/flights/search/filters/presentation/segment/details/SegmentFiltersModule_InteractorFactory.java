/*
 * Supplies a static helper that asks a SegmentFiltersModule for the filters interactor, passing
 * both version providers through and rejecting a null result with NullPointerException.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SegmentFiltersModule_InteractorFactory implements Factory<SegmentFiltersContract.Interactor> {
  public static SegmentFiltersContract.Interactor interactor(SegmentFiltersModule instance,
      Provider<SegmentFiltersInteractorV1> v1Provider,
      Provider<SegmentFiltersInteractorV2> v2Provider) {
    return Preconditions.checkNotNullFromProvides(instance.interactor(v1Provider, v2Provider));
  }
}
