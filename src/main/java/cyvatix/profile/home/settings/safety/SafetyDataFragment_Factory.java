/*
 * Lets Dagger create SafetyDataFragment, handing its constructor the ViewModelProvider.Factory
 * that the provider returns at each get(). create builds this factory from the provider, and
 * newInstance builds the fragment from a factory already in hand, without any provider.
 */
package cyvatix.profile.home.settings.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SafetyDataFragment on every get().
 */
public final class SafetyDataFragment_Factory implements Factory<SafetyDataFragment> {
  public final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  public SafetyDataFragment_Factory(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SafetyDataFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static SafetyDataFragment_Factory create(Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SafetyDataFragment_Factory(viewModelFactoryProvider);
  }

  public static SafetyDataFragment newInstance(androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    return new SafetyDataFragment(viewModelFactory);
  }
}
