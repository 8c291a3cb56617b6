/*
 * Lets Dagger build PassengerPriceCalculator, asking its Provider for an AppPreferences each time
 * an instance is built.
 */
package cyvatix.common.priceutils;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PassengerPriceCalculator on every get().
 */
public final class PassengerPriceCalculator_Factory implements Factory<PassengerPriceCalculator> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public PassengerPriceCalculator_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PassengerPriceCalculator get() {
    // The provider is asked here, not in the constructor, so preferences are resolved at each
    // get().
    return newInstance(appPreferencesProvider.get());
  }

  public static PassengerPriceCalculator_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new PassengerPriceCalculator_Factory(appPreferencesProvider);
  }

  /**
   * Builds from an AppPreferences already in hand, with no provider.
   */
  public static PassengerPriceCalculator newInstance(AppPreferences appPreferences) {
    return new PassengerPriceCalculator(appPreferences);
  }
}
