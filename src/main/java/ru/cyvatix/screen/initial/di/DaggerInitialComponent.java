/*
 * Supplies the initial fragment's dependencies: a Factory wraps an AppComponent, and inject fills
 * 21 fields of an InitialFragment. Most fields come straight from AppComponent and three come from
 * objects built here. These are an AutofillRepository, a TokenRelationsInteractor and a
 * FetchBannerConfigurationUseCase, the last at the top of a chain of banner-configuration data
 * sources. Each injection builds these three again, so two fragments never share them.
 */
package ru.cyvatix.screen.initial.di;

import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigMapper;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationLocalDataSource;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationParser;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationRemoteDataSource;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationRepository;
import cyvatix.flights.search.bannerconfiguration.impl.usecase.FetchBannerConfigurationUseCase;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.screen.initial.InitialFragment;
import ru.cyvatix.screen.initial.InitialFragment_MembersInjector;
import ru.cyvatix.screen.initial.TokenRelationsInteractor;

public final class DaggerInitialComponent implements InitialComponent {
  public final AppComponent appComponent;

  /**
   * Private; instances come only from Factory.create, which rejects a null AppComponent.
   */
  private DaggerInitialComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static InitialComponent.Factory factory() {
    return new Factory();
  }

  public final AutofillRepository autofillRepository() {
    // A new repository per call, built from shared preferences and the mobile info service.
    return new AutofillRepository(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  public final TokenRelationsInteractor tokenRelationsInteractor() {
    // Combines four AppComponent services. Each is null-checked in argument order, so the first
    // null one stops construction.
    return new TokenRelationsInteractor(Preconditions.checkNotNullFromComponent(appComponent.apiPathProvider()), Preconditions.checkNotNullFromComponent(appComponent.mobileTrackingService()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final BannerConfigurationRemoteDataSource bannerConfigurationRemoteDataSource() {
    // This source reads banner configuration through the flagr repository and gets its own parser
    // instance.
    return new BannerConfigurationRemoteDataSource(Preconditions.checkNotNullFromComponent(appComponent.flagrRepository()), new BannerConfigurationParser());
  }

  public final BannerConfigurationLocalDataSource bannerConfigurationLocalDataSource() {
    // Reads from app assets with a separate parser, so the remote and local sources do not share a
    // parser object.
    return new BannerConfigurationLocalDataSource(Preconditions.checkNotNullFromComponent(appComponent.assets()), new BannerConfigurationParser());
  }

  public final BannerConfigurationRepository bannerConfigurationRepository() {
    // The cached data source is the only one of the three sources taken from AppComponent rather
    // than built here.
    return new BannerConfigurationRepository(bannerConfigurationRemoteDataSource(), bannerConfigurationLocalDataSource(), Preconditions.checkNotNullFromComponent(appComponent.cachedBannerConfigurationDataSource()), new BannerConfigMapper());
  }

  public final FetchBannerConfigurationUseCase fetchBannerConfigurationUseCase() {
    // One call builds the repository, both data sources, two parsers and a mapper, then pairs them
    // with the feature flags repository.
    return new FetchBannerConfigurationUseCase(bannerConfigurationRepository(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()));
  }

  @Override
  public void inject(InitialFragment fragment) {
    // Delegates to the variant that also returns the instance.
    injectInitialFragment(fragment);
  }

  /**
   * Sets fields one at a time. If any AppComponent provision returns null,
   * checkNotNullFromComponent throws midway, and the fields set before it stay assigned on the
   * fragment.
   */
  public final InitialFragment injectInitialFragment(InitialFragment instance) {
    InitialFragment_MembersInjector.injectAirlinesInfoRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.airlinesInfoRepository()));
    InitialFragment_MembersInjector.injectAppBuildInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
    InitialFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    InitialFragment_MembersInjector.injectAutofillRepository(instance, autofillRepository());
    InitialFragment_MembersInjector.injectCurrencyRatesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.currencyRatesRepository()));
    InitialFragment_MembersInjector.injectGateScriptsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.gateScriptsRepository()));
    // The history field is filled from searchHistoryRepository; the two names differ.
    InitialFragment_MembersInjector.injectHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchHistoryRepository()));
    InitialFragment_MembersInjector.injectMobileInfoService(instance, Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
    InitialFragment_MembersInjector.injectPartnersInfoRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.partnersInfoRepository()));
    InitialFragment_MembersInjector.injectPersistentCacheInvalidator(instance, Preconditions.checkNotNullFromComponent(appComponent.persistentCacheInvalidator()));
    InitialFragment_MembersInjector.injectPlacesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.placesRepository()));
    InitialFragment_MembersInjector.injectPlacesService(instance, Preconditions.checkNotNullFromComponent(appComponent.placesService()));
    InitialFragment_MembersInjector.injectPlaneImageCacher(instance, Preconditions.checkNotNullFromComponent(appComponent.planeImageCacher()));
    InitialFragment_MembersInjector.injectPlanesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.planesRepository()));
    InitialFragment_MembersInjector.injectProfileDataUpdater(instance, Preconditions.checkNotNullFromComponent(appComponent.profileDataUpdater()));
    InitialFragment_MembersInjector.injectProfileInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.profileInteractor()));
    InitialFragment_MembersInjector.injectStatsPrefsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository()));
    // The subscriptions field likewise receives ticketSubscriptionsRepository.
    InitialFragment_MembersInjector.injectSubscriptionsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.ticketSubscriptionsRepository()));
    InitialFragment_MembersInjector.injectTokenRelationsInteractor(instance, tokenRelationsInteractor());
    InitialFragment_MembersInjector.injectUserIdentificationPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
    // Injected last; this call constructs the whole banner-configuration chain.
    InitialFragment_MembersInjector.injectFetchBannerConfiguration(instance, fetchBannerConfigurationUseCase());
    // Returns the same instance it was given, now populated.
    return instance;
  }

  public static final class Factory implements InitialComponent.Factory {
    private Factory() {
    }

    @Override
    public InitialComponent create(AppComponent appComponent) {
      // Fails with NullPointerException on a null AppComponent, before any component is created.
      Preconditions.checkNotNull(appComponent);
      return new DaggerInitialComponent(appComponent);
    }
  }
}
