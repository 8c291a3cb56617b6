/*
 * Builds DirectionOffersItemProvider in Dagger's factory shape from providers of the currency
 * converter and the price formatter. get asks both providers on each call and passes the results
 * to newInstance, so every get yields a new item provider. create only wraps the two providers.
 * newInstance lets callers build one from instances they already hold.
 */
package cyvatix.explore.direction.offers.view.model;

import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form.
 */
public final class DirectionOffersItemProvider_Factory implements Factory<DirectionOffersItemProvider> {
  public final Provider<CurrencyPriceConverter> currencyPriceConverterProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public DirectionOffersItemProvider_Factory(Provider<CurrencyPriceConverter> currencyPriceConverterProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.currencyPriceConverterProvider = currencyPriceConverterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public DirectionOffersItemProvider get() {
    // The converter comes first, then the formatter, which is the order of the item provider's
    // constructor.
    return newInstance(currencyPriceConverterProvider.get(), priceFormatterProvider.get());
  }

  public static DirectionOffersItemProvider_Factory create(Provider<CurrencyPriceConverter> currencyPriceConverterProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new DirectionOffersItemProvider_Factory(currencyPriceConverterProvider, priceFormatterProvider);
  }

  public static DirectionOffersItemProvider newInstance(CurrencyPriceConverter currencyPriceConverter, PriceFormatter priceFormatter) {
    return new DirectionOffersItemProvider(currencyPriceConverter, priceFormatter);
  }
}
