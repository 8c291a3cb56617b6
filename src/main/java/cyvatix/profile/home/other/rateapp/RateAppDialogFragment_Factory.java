/*
 * Builds a new RateAppDialogFragment on each get(), passing it the ViewModelProvider.Factory the
 * provider returns at that moment.
 */
package cyvatix.profile.home.other.rateapp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RateAppDialogFragment on every get().
 */
public final class RateAppDialogFragment_Factory implements Factory<RateAppDialogFragment> {
  public final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public RateAppDialogFragment_Factory(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public RateAppDialogFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static RateAppDialogFragment_Factory create(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RateAppDialogFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * The fragment takes its view model factory through its constructor, so any code that creates
   * it, a fragment factory on recreation included, must pass one in.
   */
  public static RateAppDialogFragment newInstance(androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    return new RateAppDialogFragment(viewModelFactory);
  }
}
