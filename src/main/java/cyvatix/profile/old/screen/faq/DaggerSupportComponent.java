/*
 * Assembles a FaqPresenter from a parent AppComponent and a ViewModule. The interactor reads from
 * a repository built here over the app's database manager and mobile info service, and it also
 * uses device data and user identification preferences. The router combines the view module's main
 * activity provider with the app router and the email composer. Each faqPresenter() call builds a
 * new repository, interactor and router; only what the AppComponent returns can be shared.
 */
package cyvatix.profile.old.screen.faq;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.faq.FaqRepository;

public final class DaggerSupportComponent implements SupportComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerSupportComponent(
          ViewModule viewModuleParam,
          AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;

  }

  public static SupportComponent.Builder builder() {
    return new Builder();

  }

  /**
   * This is not kept. Every faqInteractor() call, and so every presenter, gets its own repository
   * instance, so any state it holds in memory is not shared between presenters.
   */
  public final FaqRepository faqRepository() {
    return new FaqRepository(Preconditions.checkNotNullFromComponent(appComponent.cyvatixDbManager()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  public final FaqInteractor faqInteractor() {
    return new FaqInteractor(faqRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  public final FaqRouter faqRouter() {
    return new FaqRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  @Override
  public FaqPresenter faqPresenter() {
    return new FaqPresenter(faqInteractor(), faqRouter());
  }

  public static final class Builder implements SupportComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {
    }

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
    public SupportComponent build() {
      // Both dependencies are required. A skipped setter makes build() throw
      // IllegalStateException, while a null passed to a setter already throws NullPointerException
      // in that setter.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerSupportComponent(viewModule, appComponent);
    }
  }
}
