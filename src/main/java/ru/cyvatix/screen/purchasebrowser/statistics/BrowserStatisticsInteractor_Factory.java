/*
 * Creates BrowserStatisticsInteractor instances through Dagger's Factory type. It holds one
 * Provider per constructor argument. On each get(), it asks every provider for a value and passes
 * the eight values to the constructor in parameter order. Nothing is cached here, so each get()
 * yields a new interactor. create builds the factory itself, and newInstance skips the providers
 * when the caller already has the arguments.
 */
package ru.cyvatix.screen.purchasebrowser.statistics;

import com.ixdelia.utils.rx.RxSchedulers;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this class can itself be handed on wherever a
 * provider of the interactor is expected.
 */
public final class BrowserStatisticsInteractor_Factory implements Factory<BrowserStatisticsInteractor> {
  /**
   * Each field is set once by the constructor and read in this class only by get().
   */
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public final Provider<BrowserStatistics> browserStatisticsProvider;

  public final Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;

  public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<DocumentsRepository> documentsRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public BrowserStatisticsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider, Provider<BaggageInfoRepository> baggageInfoRepositoryProvider, Provider<BrowserStatistics> browserStatisticsProvider, Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<ProfileStorage> profileStorageProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.browserStatisticsProvider = browserStatisticsProvider;
    this.browserStatisticsPersistentDataProvider = browserStatisticsPersistentDataProvider;
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BrowserStatisticsInteractor get() {
    // Calls each provider exactly once per get(), in the constructor's argument order; whether a
    // provider gives back a shared or a new object is decided by that provider, not here.
    return newInstance(asAppStatisticsProvider.get(), baggageInfoRepositoryProvider.get(), browserStatisticsProvider.get(), browserStatisticsPersistentDataProvider.get(), resultsStatsPersistentDataProvider.get(), profileStorageProvider.get(), documentsRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eight providers.
   */
  public static BrowserStatisticsInteractor_Factory create(Provider<AsAppStatistics> asAppStatisticsProvider, Provider<BaggageInfoRepository> baggageInfoRepositoryProvider, Provider<BrowserStatistics> browserStatisticsProvider, Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<ProfileStorage> profileStorageProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new BrowserStatisticsInteractor_Factory(asAppStatisticsProvider, baggageInfoRepositoryProvider, browserStatisticsProvider, browserStatisticsPersistentDataProvider, resultsStatsPersistentDataProvider, profileStorageProvider, documentsRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * The eight parameter types are all distinct, so passing the arguments in the wrong order fails
   * to compile instead of mixing up dependencies.
   */
  public static BrowserStatisticsInteractor newInstance(AsAppStatistics asAppStatistics, BaggageInfoRepository baggageInfoRepository, BrowserStatistics browserStatistics, BuyStatisticsPersistentData browserStatisticsPersistentData, ResultsStatsPersistentData resultsStatsPersistentData, ProfileStorage profileStorage, DocumentsRepository documentsRepository, RxSchedulers rxSchedulers) {
    return new BrowserStatisticsInteractor(asAppStatistics, baggageInfoRepository, browserStatistics, browserStatisticsPersistentData, resultsStatsPersistentData, profileStorage, documentsRepository, rxSchedulers);
  }
}
