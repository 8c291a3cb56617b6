/*
 * Lets Dagger create PricesDisplayFragment, passing the ViewModelProvider.Factory through the
 * constructor so the fragment can build its view model with it. get() reads the provider on each
 * call, and create and newInstance offer the same two steps as static calls.
 */
package cyvatix.profile.home.settings.price;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PricesDisplayFragment on every get().
 */
public final class PricesDisplayFragment_Factory implements Factory<PricesDisplayFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PricesDisplayFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PricesDisplayFragment get() {
    // A new fragment on each call; none is kept here.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PricesDisplayFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PricesDisplayFragment_Factory(viewModelFactoryProvider);
  }

  public static PricesDisplayFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new PricesDisplayFragment(viewModelFactory);
  }
}
