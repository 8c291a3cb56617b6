/*
 * Supplies DisplayPriceViewStateMapper to the Dagger graph. It holds a provider each for the
 * formatter, the currency converter and the per-passenger calculator. get() asks all three
 * providers on every call and hands the values to newInstance(). create() wraps the providers into
 * a factory without resolving them.
 */
package cyvatix.flights.search.results.presentation.mapper;

import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.common.priceutils.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DisplayPriceViewStateMapper on every get().
 */
public final class DisplayPriceViewStateMapper_Factory implements Factory<DisplayPriceViewStateMapper> {
  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;

  public final Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public DisplayPriceViewStateMapper_Factory(Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencyPriceConverter> priceCurrencyConverterProvider,
      Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.priceCurrencyConverterProvider = priceCurrencyConverterProvider;
    this.passengerPriceCalculatorProvider = passengerPriceCalculatorProvider;
  }

  @Override
  public DisplayPriceViewStateMapper get() {
    // The argument order must match the mapper's constructor. The formatter comes first, then the
    // converter, then the calculator.
    return newInstance(priceFormatterProvider.get(), priceCurrencyConverterProvider.get(),
        passengerPriceCalculatorProvider.get());
  }

  public static DisplayPriceViewStateMapper_Factory create(Provider<PriceFormatter> priceFormatterProvider,
      Provider<CurrencyPriceConverter> priceCurrencyConverterProvider,
      Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider) {
    return new DisplayPriceViewStateMapper_Factory(priceFormatterProvider, priceCurrencyConverterProvider,
        passengerPriceCalculatorProvider);
  }

  /**
   * Builds the mapper directly from ready collaborators, with no providers involved.
   */
  public static DisplayPriceViewStateMapper newInstance(PriceFormatter priceFormatter,
      CurrencyPriceConverter priceCurrencyConverter, PassengerPriceCalculator passengerPriceCalculator) {
    return new DisplayPriceViewStateMapper(priceFormatter, priceCurrencyConverter, passengerPriceCalculator);
  }
}
