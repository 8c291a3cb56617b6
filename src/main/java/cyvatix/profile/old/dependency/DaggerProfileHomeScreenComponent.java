/*
 * Assembles the profile home screen's presenter from an AppComponent, a ViewModule and a
 * ProfileModule, and the Builder must get all three before build() returns.
 * getProfileMainViewPresenter builds a whole object graph on each call: interactors for documents,
 * statistics, support contacts and FAQ, plus three routers that each take the main-activity
 * provider from the ViewModule. Nothing is cached, so two calls yield independent presenters with
 * independent collaborators. AppComponent values are null-checked as they are fetched, so a
 * missing binding shows up when the presenter is requested.
 */
package cyvatix.profile.old.dependency;

import cyvatix.profile.old.interactor.ProfileHomeScreenInteractor;
import cyvatix.profile.old.presenter.ProfileHomeScreenPresenter;
import cyvatix.profile.old.router.ProfileHomeScreenRouter;
import cyvatix.profile.old.router.ProfileRouter;
import cyvatix.profile.old.screen.faq.FaqInteractor;
import cyvatix.profile.old.screen.faq.FaqRouter;
import cyvatix.profile.old.support.ProfileSupportContactsInteractor;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;

public final class DaggerProfileHomeScreenComponent implements ProfileHomeScreenComponent {
  public final ProfileModule profileModule;

  public final ViewModule viewModule;

  public final AppComponent appComponent;

  private DaggerProfileHomeScreenComponent(ViewModule viewModuleParam,
      ProfileModule profileModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;

    this.viewModule = viewModuleParam;
    this.profileModule = profileModuleParam;
  }

  public static ProfileHomeScreenComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ProfileHomeScreenPresenter getProfileMainViewPresenter() {
    // Argument order must match the ProfileHomeScreenPresenter constructor. The
    // ProfileScreenRouter comes from the ProfileModule, while loginInteractor,
    // loginStatsInteractor and performanceTracker come straight from AppComponent.
    return new ProfileHomeScreenPresenter(profileHomeScreenInteractor(), profileHomeScreenRouter(), Preconditions.checkNotNullFromComponent(appComponent.loginInteractor()), profileRouter(), documentsStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.loginStatsInteractor()), profileSupportContactsInteractor(), faqRouter(), Preconditions.checkNotNullFromComponent(appComponent.performanceTracker()), ProfileModule_ProvideProfileScreenFactory.provideProfileScreen(profileModule), faqInteractor());
  }

  @Override
  public AppBuildInfo getBuildInfo() {
    // Only forwards the AppComponent's build info, with a NullPointerException if that value is
    // null.
    return Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo());
  }

  /**
   * Rebuilt for every FaqInteractor, so the presenter's FAQ interactor has its own repository.
   */
  public final FaqRepository faqRepository() {
    return new FaqRepository(Preconditions.checkNotNullFromComponent(appComponent.cyvatixDbManager()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  public final FaqInteractor faqInteractor() {
    return new FaqInteractor(faqRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  public final ProfileHomeScreenInteractor profileHomeScreenInteractor() {
    return new ProfileHomeScreenInteractor(Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.settingsRepository()), Preconditions.checkNotNullFromComponent(appComponent.commonDocumentsInteractor()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final ProfileHomeScreenRouter profileHomeScreenRouter() {
    // Unlike ProfileRouter and FaqRouter, this router takes no email composer, only the activity
    // provider and the app and auth routers.
    return new ProfileHomeScreenRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.authRouter()));
  }

  public final ProfileRouter profileRouter() {
    return new ProfileRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.authRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  public final DocumentsStatisticsInteractor documentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  public final SupportContactsInteractor supportContactsInteractor() {
    // Within this component it is only used as the inner part of profileSupportContactsInteractor,
    // which adds the app preferences.
    return new SupportContactsInteractor(Preconditions.checkNotNullFromComponent(appComponent.getSupportRepository()), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()));
  }

  public final ProfileSupportContactsInteractor profileSupportContactsInteractor() {
    return new ProfileSupportContactsInteractor(supportContactsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
  }

  public final FaqRouter faqRouter() {
    // Shares the ViewModule's activity provider with the other two routers but takes the email
    // composer in place of an auth router.
    return new FaqRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  public static final class Builder implements ProfileHomeScreenComponent.Builder {
    public ProfileModule profileModule;

    public ViewModule viewModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder profileModule(ProfileModule profileModule) {
      // Each setter refuses null immediately, so build() only has to check that every setter was
      // called.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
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
    public ProfileHomeScreenComponent build() {
      // The checks run in this order, so when several inputs are missing the IllegalStateException
      // names AppComponent first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      // The private constructor takes the view module, then the profile module, then AppComponent,
      // not the order of the checks above.
      return new DaggerProfileHomeScreenComponent(viewModule, profileModule, appComponent);
    }
  }
}
