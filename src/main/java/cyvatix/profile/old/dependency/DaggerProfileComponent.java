/*
 * Wires the profile screen's presenters from an AppComponent and a FragmentModule, and the Builder
 * must get both before build() succeeds. Each accessor builds new objects: every presenter call
 * makes its own ProfileRouter, and ProfilePresenter also gets a new FaqInteractor over a new
 * FaqRepository. Nothing is cached between calls. Values from AppComponent are checked non-null
 * when they are fetched, so a null binding fails when a presenter is requested, not at build time.
 */
package cyvatix.profile.old.dependency;

import cyvatix.profile.old.ProfileFragment;
import cyvatix.profile.old.presenter.ProfileHeaderPresenter;
import cyvatix.profile.old.presenter.ProfilePresenter;
import cyvatix.profile.old.router.ProfileRouter;
import cyvatix.profile.old.screen.faq.FaqInteractor;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.utils.ExternalIntentHelper;

public final class DaggerProfileComponent implements ProfileComponent {
  public final FragmentModule fragmentModule;

  public final AppComponent appComponent;

  private DaggerProfileComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ProfileHeaderPresenter getProfileHeaderPresenter() {
    // This presenter gets its own new ProfileRouter, separate from the one given to
    // ProfilePresenter.
    return new ProfileHeaderPresenter(Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.loginStatsInteractor()), Preconditions.checkNotNullFromComponent(appComponent.loginInteractor()), Preconditions.checkNotNullFromComponent(appComponent.profileInteractor()), profileRouter(), Preconditions.checkNotNullFromComponent(appComponent.socialNetworksLocator()));
  }

  @Override
  public ProfilePresenter getProfilePresenter() {
    return new ProfilePresenter(profileRouter(), Preconditions.checkNotNullFromComponent(appComponent.profileInteractor()), faqInteractor(), externalIntentHelper());
  }

  @Override
  public void inject(ProfileFragment target) {

  }

  /**
   * A fresh repository per call, so each FaqInteractor owns its repository rather than sharing
   * one.
   */
  public final FaqRepository faqRepository() {
    return new FaqRepository(Preconditions.checkNotNullFromComponent(appComponent.cyvatixDbManager()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  public final FaqInteractor faqInteractor() {
    return new FaqInteractor(faqRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
  }

  public final ExternalIntentHelper externalIntentHelper() {
    return new ExternalIntentHelper(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final ProfileRouter profileRouter() {
    // The main-activity provider comes from the FragmentModule, which is why that module is a
    // required builder input.
    return new ProfileRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.authRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  public static final class Builder implements ProfileComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Nulls are refused at once here, so build() can only fail for a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was skipped;
      // AppComponent is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerProfileComponent(fragmentModule, appComponent);
    }
  }
}
