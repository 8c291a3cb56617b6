/*
 * Supplies AppRateSuggestionInteractor objects through Dagger's Factory interface. The constructor
 * keeps four providers, and get() reads each of them on every call. Their values go to
 * newInstance(), which calls the interactor's constructor, so every get() yields a new interactor.
 * create() wraps given providers in a factory, and newInstance() skips the providers and takes
 * ready dependencies.
 */
package ru.cyvatix.screen.searching.suggestions.apprate;

import cyvatix.common.preferences.AppPreferences;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.profile.RateAppStatistics;
import ru.cyvatix.utils.AppCrashHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AppRateSuggestionInteractor on every get().
 */
public final class AppRateSuggestionInteractor_Factory implements Factory<AppRateSuggestionInteractor> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<AppCrashHandler> appCrashHandlerProvider;

  public final Provider<RateAppStatistics> rateAppStatisticsProvider;

  public AppRateSuggestionInteractor_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<StatsPrefsRepository> statsPrefsRepositoryProvider, Provider<AppCrashHandler> appCrashHandlerProvider, Provider<RateAppStatistics> rateAppStatisticsProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.appCrashHandlerProvider = appCrashHandlerProvider;
    this.rateAppStatisticsProvider = rateAppStatisticsProvider;
  }

  @Override
  public AppRateSuggestionInteractor get() {
    // Values follow the interactor's constructor order: preferences, stats, crash handler,
    // statistics. The interactor keeps no counters of its own, so what one instance records
    // reaches another only through the StatsPrefsRepository the provider hands out.
    return newInstance(appPreferencesProvider.get(), statsPrefsRepositoryProvider.get(), appCrashHandlerProvider.get(), rateAppStatisticsProvider.get());
  }

  public static AppRateSuggestionInteractor_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<StatsPrefsRepository> statsPrefsRepositoryProvider, Provider<AppCrashHandler> appCrashHandlerProvider, Provider<RateAppStatistics> rateAppStatisticsProvider) {
    return new AppRateSuggestionInteractor_Factory(appPreferencesProvider, statsPrefsRepositoryProvider, appCrashHandlerProvider, rateAppStatisticsProvider);
  }

  public static AppRateSuggestionInteractor newInstance(AppPreferences appPreferences, StatsPrefsRepository statsPrefsRepository, AppCrashHandler appCrashHandler, RateAppStatistics rateAppStatistics) {
    return new AppRateSuggestionInteractor(appPreferences, statsPrefsRepository, appCrashHandler, rateAppStatistics);
  }
}
