/*
 * Builds the passengers and trip class presenter from an AppComponent handed to the factory. The
 * component keeps only that AppComponent and caches nothing, so each getPresenter call builds a
 * new presenter around the app router it supplies.
 */
package ru.cyvatix.screen.searchform.passtripclass.view;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.searchform.passtripclass.presenter.PassTripClassPresenter;

public final class DaggerPassengersAndTripClassComponent implements PassengersAndTripClassComponent {
  public final AppComponent appComponent;

  private DaggerPassengersAndTripClassComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static PassengersAndTripClassComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public PassTripClassPresenter getPresenter() {
    // A null router from AppComponent fails here with NullPointerException, when the presenter is
    // requested.
    return new PassTripClassPresenter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public static final class Factory implements PassengersAndTripClassComponent.Factory {
    private Factory() {}

    @Override
    public PassengersAndTripClassComponent create(AppComponent appComponent) {
      // Rejecting a null AppComponent at creation makes the failure surface here rather than later
      // inside getPresenter.
      Preconditions.checkNotNull(appComponent);
      return new DaggerPassengersAndTripClassComponent(appComponent);
    }
  }
}
