/*
 * Writes the injected fields of InitialFragment, one per static method. Each method only assigns
 * its argument, with no null check or copy, so whatever the component passes is what the fragment
 * keeps. The fragment's onCreate asks its component to inject it before it reads
 * airlinesInfoRepository, currencyRatesRepository and placesRepository to build its start-up work.
 * Every call must therefore be done by the time inject returns, or those lateinit reads throw.
 */
package ru.cyvatix.screen.initial;

import com.ixdelia.utils.AppBuildInfo;
import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.places.service.api.PlacesService;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.bannerconfiguration.impl.usecase.FetchBannerConfigurationUseCase;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.profile.ProfileDataUpdater;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;

/**
 * Members injector for InitialFragment (written by hand, as Dagger would generate it): one static
 * method per @Inject field, which DaggerInitialComponent calls in turn.
 */
public final class InitialFragment_MembersInjector {
  /**
   * The class holds only static methods, so its constructor is private and empty.
   */
  private InitialFragment_MembersInjector() {
  }

  /**
   * onCreate runs this repository's update() on the io scheduler, cut off after
   * LOAD_TIMEOUT_SECONDS.
   */
  public static void injectAirlinesInfoRepository(InitialFragment instance, AirlinesInfoRepository airlinesInfoRepository) {
    // Assigns the Kotlin lateinit field directly. A lateinit property's backing field has the same
    // visibility as its setter, so Java code can write it without calling the setter.
    instance.airlinesInfoRepository = airlinesInfoRepository;
  }

  public static void injectAppBuildInfo(InitialFragment instance, AppBuildInfo appBuildInfo) {
    instance.appBuildInfo = appBuildInfo;
  }

  public static void injectAppPreferences(InitialFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAutofillRepository(InitialFragment instance, AutofillRepository autofillRepository) {
    instance.autofillRepository = autofillRepository;
  }

  /**
   * onCreate runs this repository's update() alongside the airlines load; a failure or timeout
   * there is logged and ignored.
   */
  public static void injectCurrencyRatesRepository(InitialFragment instance, CurrencyRatesRepository currencyRatesRepository) {
    instance.currencyRatesRepository = currencyRatesRepository;
  }

  public static void injectGateScriptsRepository(InitialFragment instance, GateScriptsRepository gateScriptsRepository) {
    instance.gateScriptsRepository = gateScriptsRepository;
  }

  public static void injectHistoryRepository(InitialFragment instance, HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  public static void injectMobileInfoService(InitialFragment instance, MobileInfoApi.Service mobileInfoService) {
    instance.mobileInfoService = mobileInfoService;
  }

  public static void injectPartnersInfoRepository(InitialFragment instance, PartnersInfoRepository partnersInfoRepository) {
    instance.partnersInfoRepository = partnersInfoRepository;
  }

  public static void injectPersistentCacheInvalidator(InitialFragment instance, PersistentCacheInvalidator persistentCacheInvalidator) {
    instance.persistentCacheInvalidator = persistentCacheInvalidator;
  }

  /**
   * onCreate asks this repository for the closest place with a null argument, then loads that
   * place by its code and type, discarding the result.
   */
  public static void injectPlacesRepository(InitialFragment instance, PlacesRepository placesRepository) {
    instance.placesRepository = placesRepository;
  }

  public static void injectPlacesService(InitialFragment instance, PlacesService placesService) {
    instance.placesService = placesService;
  }

  public static void injectPlaneImageCacher(InitialFragment instance, PlaneImageCacher planeImageCacher) {
    instance.planeImageCacher = planeImageCacher;
  }

  public static void injectPlanesRepository(InitialFragment instance, PlanesRepository planesRepository) {
    instance.planesRepository = planesRepository;
  }

  public static void injectProfileDataUpdater(InitialFragment instance, ProfileDataUpdater profileDataUpdater) {
    instance.profileDataUpdater = profileDataUpdater;
  }

  public static void injectProfileInteractor(InitialFragment instance, ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectStatsPrefsRepository(InitialFragment instance, StatsPrefsRepository statsPrefsRepository) {
    instance.statsPrefsRepository = statsPrefsRepository;
  }

  public static void injectSubscriptionsRepository(InitialFragment instance, TicketSubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  /**
   * TokenRelationsInteractor needs no import because it lives in this same package.
   */
  public static void injectTokenRelationsInteractor(InitialFragment instance, TokenRelationsInteractor tokenRelationsInteractor) {
    // The interactor is stored here, but onCreate does not read it.
    instance.tokenRelationsInteractor = tokenRelationsInteractor;
  }

  public static void injectUserIdentificationPrefs(InitialFragment instance, UserIdentificationPrefs userIdentificationPrefs) {
    instance.userIdentificationPrefs = userIdentificationPrefs;
  }

  /**
   * Last of the setters; its order among them does not matter, since each one writes a separate
   * field.
   */
  public static void injectFetchBannerConfiguration(InitialFragment instance, FetchBannerConfigurationUseCase fetchBannerConfiguration) {
    instance.fetchBannerConfiguration = fetchBannerConfiguration;
  }
}
