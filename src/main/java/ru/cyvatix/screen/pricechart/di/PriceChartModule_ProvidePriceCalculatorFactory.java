/*
 * Supplies a PassengerPriceCalculator by passing app preferences to
 * PriceChartModule.providePriceCalculator. get() reads the preferences provider on every call and
 * keeps no result, so any caching has to come from a wrapper such as DoubleCheck.
 */
package ru.cyvatix.screen.pricechart.di;

import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.priceutils.PassengerPriceCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceChartModule_ProvidePriceCalculatorFactory implements Factory<PassengerPriceCalculator> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public PriceChartModule_ProvidePriceCalculatorFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PassengerPriceCalculator get() {
    return providePriceCalculator(appPreferencesProvider.get());
  }

  public static PriceChartModule_ProvidePriceCalculatorFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new PriceChartModule_ProvidePriceCalculatorFactory(appPreferencesProvider);
  }

  /**
   * Static entry point that works without a provider. A null from the module method throws
   * NullPointerException.
   */
  public static PassengerPriceCalculator providePriceCalculator(AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(PriceChartModule.providePriceCalculator(appPreferences));
  }
}
