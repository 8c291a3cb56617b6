package cyvatix.profile.home.settings.price;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PricesDisplayFragment on every get().
 */
public final class PricesDisplayFragment_Factory implements Factory<PricesDisplayFragment> {
  public final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public PricesDisplayFragment_Factory(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PricesDisplayFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PricesDisplayFragment_Factory create(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PricesDisplayFragment_Factory(viewModelFactoryProvider);
  }

  public static PricesDisplayFragment newInstance(androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    return new PricesDisplayFragment(viewModelFactory);
  }
}
