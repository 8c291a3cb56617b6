/*
 * Builds the objects behind the document-creation screen. A Builder takes an AppComponent and a
 * FragmentModule, and build() insists on both. getPresenter() creates a DocumentCreationPresenter
 * from a details interactor, a router, statistics interactors, and the app's event bus and work
 * manager. The details interactor combines a names repository and an MRZ recognizer made here with
 * six app-wide repositories and stores. Every method builds fresh objects, so no instance is
 * shared between presenters.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.screen.documents.view.DocumentCreationFragment;

public final class DaggerDocumentCreationComponent implements DocumentCreationComponent {

  public final FragmentModule fragmentModule;
  public final AppComponent appComponent;

  private DaggerDocumentCreationComponent(FragmentModule fragmentModuleParam,
                                          AppComponent appComponentParam) {
    appComponent = appComponentParam;
    fragmentModule = fragmentModuleParam;
  }

  public static DocumentCreationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Leaves the fragment untouched; getPresenter() is the only way this component hands out screen
   * objects.
   */
  @Override public void inject(DocumentCreationFragment fragment) {
  }

  public final NamesRepository namesRepository() {
    // Built from the application object alone, with a new repository on each call.
    return new NamesRepository(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final MrzRecognizer mrzRecognizer() {
    // The recognizer needs both the regula service and the application. If the AppComponent
    // returns null for either, NullPointerException is thrown here.
    return new MrzRecognizer(Preconditions.checkNotNullFromComponent(appComponent.regulaService()),
        Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final DocumentDetailsInteractor documentDetailsInteractor() {
    // Argument order must match the DocumentDetailsInteractor constructor: first the two helpers
    // built locally, then country, locale, documents, profile storage, profile documents and
    // shared preferences.
    return new DocumentDetailsInteractor(namesRepository(), mrzRecognizer(),
        Preconditions.checkNotNullFromComponent(appComponent.countryRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.localeRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.profileStorage()),
        Preconditions.checkNotNullFromComponent(appComponent.profileDocumentsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final DocumentDetailsRouter documentDetailsRouter() {
    // Unlike the currencies router, this router takes the app-level router as well as the activity
    // provider from the fragment module.
    return new DocumentDetailsRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
        Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final DocumentsStatisticsInteractor documentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  @Override
  public DocumentCreationPresenter getPresenter() {
    // documentsStatisticsInteractor() is called twice, so the third and sixth arguments are two
    // separate instances, each wrapping whatever asAppStatistics() returns at that call.
    return new DocumentCreationPresenter(documentDetailsInteractor(), documentDetailsRouter(),
        documentsStatisticsInteractor(),
        Preconditions.checkNotNullFromComponent(appComponent.eventBus()),
        Preconditions.checkNotNullFromComponent(appComponent.workManager()),
        documentsStatisticsInteractor());
  }

  public static final class Builder implements DocumentCreationComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DocumentCreationComponent build() {
      // Throws IllegalStateException if appComponent or fragmentModule was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerDocumentCreationComponent(fragmentModule, appComponent);
    }
  }
}
