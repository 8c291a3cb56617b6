/*
 * Builds the objects behind the document-details screen, following the same pattern as document
 * creation. It is keyed on a ViewModule instead of a FragmentModule and exposes
 * getDocumentDetailsPresenter(). The presenter receives a freshly built details interactor, a
 * router and the app's Rx schedulers. Builder setters reject null, and build() requires both
 * inputs.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;

public final class DaggerDocumentDetailsComponent implements DocumentDetailsComponent {

  /**
   * Source of the main activity provider for the router; it is final and set once.
   */
  public final ViewModule viewModule;
  public final AppComponent appComponent;

  private DaggerDocumentDetailsComponent(ViewModule viewModuleParam,
                                         AppComponent appComponentParam) {
    appComponent = appComponentParam;
    viewModule = viewModuleParam;
  }

  public static DocumentDetailsComponent.Builder builder() {
    return new Builder();
  }

  public final NamesRepository namesRepository() {
    // Built the same way as in the creation component. Nothing is shared between the two
    // components, so each builds its own repository.
    return new NamesRepository(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final MrzRecognizer mrzRecognizer() {
    return new MrzRecognizer(Preconditions.checkNotNullFromComponent(appComponent.regulaService()),
        Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final DocumentDetailsInteractor documentDetailsInteractor() {
    // Each call also constructs a new names repository and MRZ recognizer, so no two interactors
    // share them.
    return new DocumentDetailsInteractor(namesRepository(), mrzRecognizer(),
        Preconditions.checkNotNullFromComponent(appComponent.countryRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.localeRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.profileStorage()),
        Preconditions.checkNotNullFromComponent(appComponent.profileDocumentsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final DocumentDetailsRouter documentDetailsRouter() {
    // The activity provider comes from the ViewModule's static factory and the app router from the
    // AppComponent. A null app router throws NullPointerException.
    return new DocumentDetailsRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule),
        Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  /**
   * rxSchedulers is passed last. Among the presenters built in these components, this is the only
   * one that receives it.
   */
  @Override
  public DocumentDetailsPresenter getDocumentDetailsPresenter() {
    return new DocumentDetailsPresenter(documentDetailsInteractor(), documentDetailsRouter(),
        Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  public static final class Builder implements DocumentDetailsComponent.Builder {
    public ViewModule viewModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DocumentDetailsComponent build() {
      // If appComponent or viewModule is missing, build() throws IllegalStateException rather than
      // producing a half-wired component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerDocumentDetailsComponent(viewModule, appComponent);
    }
  }
}
