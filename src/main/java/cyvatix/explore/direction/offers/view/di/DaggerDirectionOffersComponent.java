/*
 * Wires the direction offers screen's object graph from three inputs: the screen args, an external
 * navigator, and a dependencies object that supplies a string provider, price formatter, currency
 * price converter and app router. Factory.create checks the inputs, and the constructor runs
 * initialize, which builds one provider per type in dependency order. The filter params
 * repository, the interactor and the presenter are wrapped in DoubleCheck, so each is created once
 * per component and shared. Nothing is built until getPresenter first calls get(), which creates
 * the whole graph lazily.
 */
package cyvatix.explore.direction.offers.view.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PriceFormatter;
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository_Factory;
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator;
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor;
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor_Factory;
import cyvatix.explore.direction.offers.view.DirectionOffersArgs;
import cyvatix.explore.direction.offers.view.DirectionOffersPresenter;
import cyvatix.explore.direction.offers.view.DirectionOffersPresenter_Factory;
import cyvatix.explore.direction.offers.view.DirectionOffersRouter;
import cyvatix.explore.direction.offers.view.DirectionOffersRouter_Factory;
import cyvatix.explore.direction.offers.view.model.DirectionOffersItemProvider;
import cyvatix.explore.direction.offers.view.model.DirectionOffersItemProvider_Factory;
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory;
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory_Factory;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDirectionOffersComponent implements DirectionOffersComponent {
  public Provider<CurrencyPriceConverter> currencyPriceConverterProvider;

  public Provider<DirectionOffersPresenter> directionOffersPresenterProvider;

  public Provider<DirectionOffersArgs> directionOffersArgsProvider;

  /**
   * Cached through DoubleCheck, so the success view state factory and the presenter receive the
   * same repository instance.
   */
  public Provider<DirectionOffersFilterParamsRepository> directionOffersFilterParamsRepositoryProvider;

  public Provider<DirectionOffersInteractor> directionOffersInteractorProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Unscoped: each get() builds a new item provider from the converter and formatter providers.
   */
  public Provider<DirectionOffersItemProvider> directionOffersItemProvider;

  public Provider<DirectionOffersSuccessViewStateFactory> directionOffersSuccessViewStateFactoryProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DirectionOffersExternalNavigator> navigatorProvider;

  public Provider<DirectionOffersRouter> directionOffersRouterProvider;

  /**
   * Both Boolean providers are derived from the args provider and are passed only to the
   * repository factory.
   */
  public Provider<Boolean> provideIsDirectProvider;

  public Provider<Boolean> provideIsConvenientProvider;

  /**
   * Private, so instances come only through Factory.create; its parameter order (dependencies,
   * args, navigator) differs from create's (args, navigator, dependencies).
   */
  private DaggerDirectionOffersComponent(DirectionOffersDependencies directionOffersDependenciesParam, DirectionOffersArgs args,
      DirectionOffersExternalNavigator navigatorParam) {

    initialize(directionOffersDependenciesParam, args, navigatorParam);

  }

  /**
   * Returns a new Factory; each create call on it yields an independent component with its own
   * cached presenter.
   */
  public static DirectionOffersComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final DirectionOffersDependencies directionOffersDependenciesParam,
      final DirectionOffersArgs args, final DirectionOffersExternalNavigator navigatorParam) {
    // Args are wrapped first because the two Boolean providers, the success view state factory and
    // the presenter all capture this provider.
    this.directionOffersArgsProvider = InstanceFactory.<DirectionOffersArgs>create(args);

    this.provideIsDirectProvider = DirectionOffersModule_ProvideIsDirectFactory.create(directionOffersArgsProvider);

    this.provideIsConvenientProvider = DirectionOffersModule_ProvideIsConvenientFactory.create(directionOffersArgsProvider);

    // Each create call captures the provider fields' current values, so a provider must be
    // assigned above every line that passes it; moving this line above the two Boolean providers
    // would hand the factory null providers.
    this.directionOffersFilterParamsRepositoryProvider = DoubleCheck.provider((Provider) DirectionOffersFilterParamsRepository_Factory.create(provideIsDirectProvider, provideIsConvenientProvider));

    // The same navigator instance is shared by the interactor and the presenter.
    this.navigatorProvider = InstanceFactory.<DirectionOffersExternalNavigator>create(navigatorParam);

    // DoubleCheck makes the interactor a single instance per component, built on the same cached
    // repository.
    this.directionOffersInteractorProvider = DoubleCheck.provider((Provider) DirectionOffersInteractor_Factory.create(directionOffersFilterParamsRepositoryProvider, navigatorProvider));

    // These adapters call the dependencies object on every get() and do not cache the result
    // themselves.
    this.currencyPriceConverterProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_currencyPriceConverter(directionOffersDependenciesParam);

    this.priceFormatterProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_priceFormatter(directionOffersDependenciesParam);

    this.directionOffersItemProvider = DirectionOffersItemProvider_Factory.create(currencyPriceConverterProvider, priceFormatterProvider);

    // Unscoped, yet it receives the cached repository provider, so every instance it builds sees
    // the same repository as the presenter.
    this.directionOffersSuccessViewStateFactoryProvider = DirectionOffersSuccessViewStateFactory_Factory.create(directionOffersArgsProvider, directionOffersFilterParamsRepositoryProvider, directionOffersItemProvider);

    this.appRouterProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_appRouter(directionOffersDependenciesParam);

    this.stringProvider = new cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_stringProvider(directionOffersDependenciesParam);

    // The router is unscoped; a new one is built on each get(), around whatever the app router
    // adapter returns.
    this.directionOffersRouterProvider = DirectionOffersRouter_Factory.create(appRouterProvider);

    // Assigned last because it needs seven earlier providers; DoubleCheck defers construction
    // until the first getPresenter call and then returns that same presenter.
    this.directionOffersPresenterProvider = DoubleCheck.provider((Provider) DirectionOffersPresenter_Factory.create(directionOffersArgsProvider, directionOffersInteractorProvider, directionOffersSuccessViewStateFactoryProvider, stringProvider, directionOffersFilterParamsRepositoryProvider, navigatorProvider, directionOffersRouterProvider));
  }

  @Override
  public DirectionOffersPresenter getPresenter() {
    // The first call builds the presenter and, through it, the interactor and repository; later
    // calls return the cached instance.
    return directionOffersPresenterProvider.get();
  }

  public static final class Factory implements DirectionOffersComponent.Factory {
    private Factory() {
    }

    @Override
    public DirectionOffersComponent create(DirectionOffersArgs args,
        DirectionOffersExternalNavigator navigator,
        DirectionOffersDependencies directionOffersDependencies) {
      // Each of the three inputs is checked before construction, so a null fails here with an
      // exception rather than later inside a provider.
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(navigator);
      Preconditions.checkNotNull(directionOffersDependencies);
      return new DaggerDirectionOffersComponent(directionOffersDependencies, args, navigator);
    }
  }

  /**
   * Reads stringProvider() from the dependencies on each get(); checkNotNullFromComponent throws
   * if that method returns null.
   */
  public static final class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_stringProvider implements Provider<StringProvider> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_stringProvider(DirectionOffersDependencies directionOffersDependencies) {
      this.directionOffersDependencies = directionOffersDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.stringProvider());
    }
  }

  public static final class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_priceFormatter implements Provider<PriceFormatter> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_priceFormatter(DirectionOffersDependencies directionOffersDependencies) {
      this.directionOffersDependencies = directionOffersDependencies;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.priceFormatter());
    }
  }

  /**
   * Same adapter shape for the currency price converter, read through currencyPriceConverter() on
   * each call.
   */
  public static final class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_currencyPriceConverter implements Provider<CurrencyPriceConverter> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_currencyPriceConverter(DirectionOffersDependencies directionOffersDependencies) {
      this.directionOffersDependencies = directionOffersDependencies;
    }

    @Override
    public CurrencyPriceConverter get() {
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.currencyPriceConverter());
    }
  }

  /**
   * Same adapter shape for the app router; the router provider wraps whatever appRouter() returns
   * on each call.
   */
  public static final class cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_appRouter implements Provider<AppRouter> {
    public final DirectionOffersDependencies directionOffersDependencies;

    public cyvatix_explore_direction_offers_view_di_DirectionOffersDependencies_appRouter(DirectionOffersDependencies directionOffersDependencies) {
      this.directionOffersDependencies = directionOffersDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(directionOffersDependencies.appRouter());
    }
  }
}
