/*
 * Dagger factory for DocumentsStatisticsInteractor: it holds one provider of the statistics object
 * and asks it again on each get(), so whether instances share one statistics object is up to that
 * provider.
 */
package ru.cyvatix.screen.documents.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.AsAppStatistics;

/**
 * Builds a DocumentsStatisticsInteractor on every get().
 */
public final class DocumentsStatisticsInteractor_Factory implements Factory<DocumentsStatisticsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public DocumentsStatisticsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public DocumentsStatisticsInteractor get() {
    return newInstance(asAppStatisticsProvider.get());
  }

  public static DocumentsStatisticsInteractor_Factory create(Provider<AsAppStatistics> asAppStatisticsProvider) {
    return new DocumentsStatisticsInteractor_Factory(asAppStatisticsProvider);
  }

  /**
   * Builds directly from a value already at hand, with no provider.
   */
  public static DocumentsStatisticsInteractor newInstance(AsAppStatistics asAppStatistics) {
    return new DocumentsStatisticsInteractor(asAppStatistics);
  }
}
