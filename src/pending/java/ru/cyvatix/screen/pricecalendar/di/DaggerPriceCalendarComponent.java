/*
 * Assembles the price calendar screen from a PriceCalendarModule and an AppComponent, both
 * required by the Builder. initialize chains app-level adapters into a memoized
 * PriceCalendarRepository. That repository and the device data adapter feed a memoized presenter
 * factory backed by the module. presenter() therefore gives one PriceCalendarPresenter per
 * component instance, built together with its repository on the first call.
 */
package ru.cyvatix.screen.pricecalendar.di;

import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.minprices.MinPricesService;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository;
import ru.cyvatix.screen.pricecalendar.PriceCalendarRepository_Factory;
import ru.cyvatix.source.DeviceDataProvider;

public final class DaggerPriceCalendarComponent implements PriceCalendarComponent {
  public Provider<MinPricesService> legacyMinPricesServiceProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<PriceCalendarRepository> priceCalendarRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<PriceCalendarPresenter> providePresenterProvider;

  /**
   * Takes the module first and the app component second, the reverse of the Builder setters; build
   * passes them in this order.
   */
  private DaggerPriceCalendarComponent(PriceCalendarModule priceCalendarModuleParam,
      AppComponent appComponentParam) {

    initialize(priceCalendarModuleParam, appComponentParam);
  }

  public static PriceCalendarComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(final PriceCalendarModule priceCalendarModuleParam,
      final AppComponent appComponentParam) {
    // Each adapter delays its app component call until get(). The adapters must be assigned before
    // the create calls below that capture them, or those factories would receive null providers.
    this.legacyMinPricesServiceProvider = new ru_cyvatix_di_AppComponent_legacyMinPricesService(appComponentParam);
    this.rxSchedulersProvider = new ru_cyvatix_di_AppComponent_rxSchedulers(appComponentParam);
    this.priceCurrencyConverterProvider = new ru_cyvatix_di_AppComponent_priceCurrencyConverter(appComponentParam);
    this.priceFormatterProvider = new ru_cyvatix_di_AppComponent_priceFormatter(appComponentParam);
    // DoubleCheck keeps the first repository built, so every consumer of this provider shares it.
    this.priceCalendarRepositoryProvider =
        DoubleCheck.provider(PriceCalendarRepository_Factory.create(legacyMinPricesServiceProvider, rxSchedulersProvider, priceCurrencyConverterProvider, priceFormatterProvider));
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    // The module instance itself is captured, because its providePresenter method is called on
    // that instance.
    this.providePresenterProvider =
        DoubleCheck.provider(PriceCalendarModule_ProvidePresenterFactory.create(priceCalendarModuleParam, priceCalendarRepositoryProvider, deviceDataProvider));
  }

  @Override
  public PriceCalendarPresenter presenter() {
    // Returns the cached presenter, so repeated calls on one component give the same object. A
    // component from a new build() gets its own.
    return providePresenterProvider.get();
  }

  /**
   * The setters can be called in any order and repeated, with the last value kept. build checks
   * that both were set.
   */
  public static final class Builder implements PriceCalendarComponent.Builder {
    public AppComponent appComponent;

    public PriceCalendarModule priceCalendarModule;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once, so each field is either unset or
      // non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder priceCalendarModule(PriceCalendarModule priceCalendarModule) {
      this.priceCalendarModule = Preconditions.checkNotNull(priceCalendarModule);
      return this;
    }

    @Override
    public PriceCalendarComponent build() {
      // A missing input throws IllegalStateException that names the absent class, so no component
      // is created without both.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(priceCalendarModule, PriceCalendarModule.class);
      return new DaggerPriceCalendarComponent(priceCalendarModule, appComponent);
    }
  }

  /**
   * Adapts legacyMinPricesService to a Provider. get() calls the app component each time and
   * throws NullPointerException on null, leaving caching to the repository's DoubleCheck wrapper.
   */
  public static final class ru_cyvatix_di_AppComponent_legacyMinPricesService implements Provider<MinPricesService> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_legacyMinPricesService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MinPricesService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.legacyMinPricesService());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_rxSchedulers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_priceCurrencyConverter implements Provider<CurrencyPriceConverter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceCurrencyConverter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrencyPriceConverter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_priceFormatter implements Provider<PriceFormatter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceFormatter());
    }
  }

  /**
   * Feeds only the presenter factory. Like the other adapters, it calls the app component on every
   * get().
   */
  public static final class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
    }
  }
}
