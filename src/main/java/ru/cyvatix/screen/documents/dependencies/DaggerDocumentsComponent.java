/*
 * Builds the objects behind the documents list screen. A Builder collects an AppComponent and a
 * ViewModule, and getPassengersPresenter() assembles a DocumentsPresenter from a documents
 * interactor, a statistics interactor and a router. The interactor draws on five app-wide
 * dependencies, while the router needs only the activity provider from the ViewModule. Each call
 * produces new instances.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.documents.interactor.DocumentsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter;
import ru.cyvatix.screen.documents.router.DocumentsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;

public final class DaggerDocumentsComponent implements DocumentsComponent {

  public final ViewModule viewModule;
  public final AppComponent appComponent;

  private DaggerDocumentsComponent(ViewModule viewModuleParam,
                                   AppComponent appComponentParam) {
    appComponent = appComponentParam;
    viewModule = viewModuleParam;
  }

  public static DocumentsComponent.Builder builder() {
    return new Builder();
  }

  public final DocumentsInteractor documentsInteractor() {
    // Unlike DocumentDetailsInteractor, this interactor needs no names repository or MRZ
    // recognizer. It takes profile storage, countries, documents, profile documents and shared
    // preferences, in that order.
    return new DocumentsInteractor(Preconditions.checkNotNullFromComponent(appComponent.profileStorage()),
        Preconditions.checkNotNullFromComponent(appComponent.countryRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.profileDocumentsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final DocumentsStatisticsInteractor documentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  public final DocumentsRouter documentsRouter() {
    // Receives only the activity provider, not the app router that DocumentDetailsRouter also
    // takes.
    return new DocumentsRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule));
  }

  /**
   * Each call returns a new DocumentsPresenter with its own interactor, statistics interactor and
   * router.
   */
  @Override
  public DocumentsPresenter getPassengersPresenter() {
    return new DocumentsPresenter(documentsInteractor(),
        documentsStatisticsInteractor(),
        documentsRouter());
  }

  public static final class Builder implements DocumentsComponent.Builder {
    public ViewModule viewModule;

    public AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters may be called in any order. Only build() verifies that both were supplied, and it
     * throws IllegalStateException otherwise.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public DocumentsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerDocumentsComponent(viewModule, appComponent);
    }
  }
}
