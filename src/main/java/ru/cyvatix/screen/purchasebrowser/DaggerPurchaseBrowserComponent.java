/*
 * Builds the purchase browser screen's objects by hand, pulling app-wide services from the
 * AppComponent and the main activity provider from the FragmentModule. getBrowserPresenter is the
 * entry point, and it calls the other accessors, which in turn call each other:
 * ticketSharingInteractor uses ticketUrlGenerator, purchaseBrowserRouter uses ticketMailRouter,
 * and browserStatisticsInteractor uses browserStatistics. Every accessor constructs its result
 * with new and nothing is cached, so two presenter requests give two separate trees of
 * interactors, routers and use cases. An instance comes only from Builder, which requires both
 * inputs before build.
 */
package ru.cyvatix.screen.purchasebrowser;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.purchasebrowser.usecase.GetBuyUrlUseCase;
import ru.cyvatix.screen.ticket.TicketMailRouter;
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor;
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator;

public final class DaggerPurchaseBrowserComponent implements PurchaseBrowserComponent {
  /**
   * Source of every app-wide dependency; accessors read from it each time they run instead of
   * keeping their own copies.
   */
  public final AppComponent appComponent;

  /**
   * Read only to obtain the main activity provider for the two routers.
   */
  public final FragmentModule fragmentModule;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * arguments for null.
   */
  private DaggerPurchaseBrowserComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static PurchaseBrowserComponent.Builder builder() {
    return new Builder();
  }

  public final PurchaseBrowserInteractor purchaseBrowserInteractor() {
    // checkNotNullFromComponent throws NullPointerException when the AppComponent returns null, so
    // a missing binding fails here rather than later inside the interactor.
    return new PurchaseBrowserInteractor(checkNotNullFromComponent(appComponent.buyRepository()), checkNotNullFromComponent(appComponent.profileStorage()), checkNotNullFromComponent(appComponent.selectedPassengersRepository()), checkNotNullFromComponent(appComponent.gateScriptsRepository()), checkNotNullFromComponent(appComponent.searchParamsRepository()), checkNotNullFromComponent(appComponent.searchDataRepository()), checkNotNullFromComponent(appComponent.subscriptionsDBHandler()));
  }

  public final TicketUrlGenerator ticketUrlGenerator() {
    return new TicketUrlGenerator(checkNotNullFromComponent(appComponent.localeRepository()), checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  public final TicketSharingInteractor ticketSharingInteractor() {
    // Calls ticketUrlGenerator() rather than sharing one, so each sharing interactor gets its own
    // TicketUrlGenerator.
    return new TicketSharingInteractor(checkNotNullFromComponent(appComponent.appBuildInfo()), ticketUrlGenerator(), checkNotNullFromComponent(appComponent.urlShortener()));
  }

  public final TicketMailRouter ticketMailRouter() {
    // provideMainActivityProvider is called again on each router build, taking the main activity
    // provider from fragmentModule every time.
    return new TicketMailRouter(checkNotNullFromComponent(appComponent.application()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final PurchaseBrowserRouter purchaseBrowserRouter() {
    // Calls ticketMailRouter(), so every PurchaseBrowserRouter gets its own TicketMailRouter built
    // with its own main activity provider.
    return new PurchaseBrowserRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(appComponent.appRouter()), ticketMailRouter(), checkNotNullFromComponent(appComponent.authRouter()), checkNotNullFromComponent(appComponent.PaymentSuccessRouter()));
  }

  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), checkNotNullFromComponent(appComponent.searchStatistics()), checkNotNullFromComponent(appComponent.statisticsMapper()), checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    // browserStatisticsPersistentData() is requested twice, once inside browserStatistics() and
    // once directly here; whether both receive the same object is up to the AppComponent.
    return new BrowserStatisticsInteractor(checkNotNullFromComponent(appComponent.asAppStatistics()), checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), checkNotNullFromComponent(appComponent.profileStorage()), checkNotNullFromComponent(appComponent.documentsRepository()), checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public final GetBuyUrlUseCase getBuyUrlUseCase() {
    return new GetBuyUrlUseCase(checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final SaveFlightsBookingInfoUseCase saveFlightsBookingInfoUseCase() {
    return new SaveFlightsBookingInfoUseCase(checkNotNullFromComponent(appComponent.flightsBookingInfoRepository()), checkNotNullFromComponent(appComponent.deviceDataProvider()), checkNotNullFromComponent(appComponent.localDateRepository()));
  }

  @Override
  public PurchaseBrowserPresenter getBrowserPresenter() {
    // Arguments follow the presenter constructor order; buyRepository reaches the presenter both
    // directly and through purchaseBrowserInteractor, and appBuildInfo both directly and through
    // ticketSharingInteractor and getBuyUrlUseCase.
    return new PurchaseBrowserPresenter(purchaseBrowserInteractor(), checkNotNullFromComponent(appComponent.buyRepository()), ticketSharingInteractor(), purchaseBrowserRouter(), checkNotNullFromComponent(appComponent.eventBus()), checkNotNullFromComponent(appComponent.appBuildInfo()), browserStatisticsInteractor(), checkNotNullFromComponent(appComponent.statsPrefsRepository()), checkNotNullFromComponent(appComponent.devSettings()), checkNotNullFromComponent(appComponent.checkNewPaymentSuccessEnabledUseCase()), getBuyUrlUseCase(), saveFlightsBookingInfoUseCase());
  }

  /**
   * Collects the two required inputs; the setters can be called in any order and each returns this
   * for chaining.
   */
  public static final class Builder implements PurchaseBrowserComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException, so each field is either unset or
      // non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public PurchaseBrowserComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // never called, e.g. build() after only appComponent(...) fails on FragmentModule.
      checkBuilderRequirement(appComponent, AppComponent.class);
      checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerPurchaseBrowserComponent(fragmentModule, appComponent);
    }
  }
}
