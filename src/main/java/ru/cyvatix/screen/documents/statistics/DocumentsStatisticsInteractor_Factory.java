package ru.cyvatix.screen.documents.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DocumentsStatisticsInteractor on every get().
 */
public final class DocumentsStatisticsInteractor_Factory implements Factory<DocumentsStatisticsInteractor> {
  public final Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider;

  public DocumentsStatisticsInteractor_Factory(Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public DocumentsStatisticsInteractor get() {
    return newInstance(asAppStatisticsProvider.get());
  }

  public static DocumentsStatisticsInteractor_Factory create(Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider) {
    return new DocumentsStatisticsInteractor_Factory(asAppStatisticsProvider);
  }

  public static DocumentsStatisticsInteractor newInstance(ru.cyvatix.statistics.AsAppStatistics asAppStatistics) {
    return new DocumentsStatisticsInteractor(asAppStatistics);
  }
}
