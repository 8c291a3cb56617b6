/*
 * A Dagger factory that supplies the gate selector's initial data from the module it was given at
 * construction. Every get() asks that module again. The static provideInitialData passes the
 * result through checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector;

import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory implements Factory<DetailedReviewsModel.ViewModel.Item.GateSelector> {
  private final ReviewGateSelectorComponent.DataModule module;

  public ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory(ReviewGateSelectorComponent.DataModule module) {
    this.module = module;
  }

  @Override
  public DetailedReviewsModel.ViewModel.Item.GateSelector get() {
    return provideInitialData(module);
  }

  public static ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory create(ReviewGateSelectorComponent.DataModule module) {
    return new ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory(module);
  }

  public static DetailedReviewsModel.ViewModel.Item.GateSelector provideInitialData(ReviewGateSelectorComponent.DataModule instance) {
    // A null from the module fails here, before any presenter receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialData());
  }
}
