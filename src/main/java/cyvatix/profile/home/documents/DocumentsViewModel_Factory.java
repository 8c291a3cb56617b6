/*
 * Implements Dagger's Factory for DocumentsViewModel. It keeps one provider per constructor
 * argument: router, common documents interactor and statistics interactor. get resolves all three
 * in that order and passes them to newInstance, which calls the constructor. create mirrors the
 * public constructor as a static call.
 */
package cyvatix.profile.home.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DocumentsViewModel on every get().
 */
public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  public final Provider<cyvatix.profile.home.documents.DocumentsRouter> documentsRouterProvider;

  public final Provider<ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  public final Provider<ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor> documentsStatisticsInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public DocumentsViewModel_Factory(Provider<cyvatix.profile.home.documents.DocumentsRouter> documentsRouterProvider,
      Provider<ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor> commonDocumentsInteractorProvider,
      Provider<ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor> documentsStatisticsInteractorProvider) {
    this.documentsRouterProvider = documentsRouterProvider;
    this.commonDocumentsInteractorProvider = commonDocumentsInteractorProvider;
    this.documentsStatisticsInteractorProvider = documentsStatisticsInteractorProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Each call resolves all three providers again and builds a new view model, so nothing is
    // shared between calls by this factory.
    return newInstance(documentsRouterProvider.get(), commonDocumentsInteractorProvider.get(), documentsStatisticsInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, for code that builds factories from providers.
   */
  public static DocumentsViewModel_Factory create(Provider<cyvatix.profile.home.documents.DocumentsRouter> documentsRouterProvider,
      Provider<ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor> commonDocumentsInteractorProvider,
      Provider<ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor> documentsStatisticsInteractorProvider) {
    return new DocumentsViewModel_Factory(documentsRouterProvider, commonDocumentsInteractorProvider, documentsStatisticsInteractorProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding instances can build the view model
   * without providers.
   */
  public static DocumentsViewModel newInstance(cyvatix.profile.home.documents.DocumentsRouter documentsRouter, ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor commonDocumentsInteractor, ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor documentsStatisticsInteractor) {
    return new DocumentsViewModel(documentsRouter, commonDocumentsInteractor, documentsStatisticsInteractor);
  }
}
