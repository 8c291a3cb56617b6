/*
 * Implements Dagger's Factory for ProfileHomeViewModel. Four providers, one per constructor
 * argument, are kept in public final fields. get asks each of them for a value in constructor
 * order and hands the values to newInstance, which calls the constructor. create does the same job
 * as the public constructor, as a static call.
 */
package cyvatix.profile.home;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfileHomeViewModel on every get().
 */
public final class ProfileHomeViewModel_Factory implements Factory<ProfileHomeViewModel> {
  public final Provider<cyvatix.profile.auth.api.LoginInteractor> loginInteractorProvider;

  public final Provider<cyvatix.profile.auth.api.LoginStatsInteractor> loginStatsInteractorProvider;

  public final Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider;

  public final Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ProfileHomeViewModel_Factory(Provider<cyvatix.profile.auth.api.LoginInteractor> loginInteractorProvider,
      Provider<cyvatix.profile.auth.api.LoginStatsInteractor> loginStatsInteractorProvider,
      Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginStatsInteractorProvider = loginStatsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public ProfileHomeViewModel get() {
    // Each call asks all four providers again, in parameter order, and builds a new view model, so
    // two calls give two distinct instances.
    return newInstance(loginInteractorProvider.get(), loginStatsInteractorProvider.get(), profileInteractorProvider.get(), faqInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, for code that builds factories from providers.
   */
  public static ProfileHomeViewModel_Factory create(Provider<cyvatix.profile.auth.api.LoginInteractor> loginInteractorProvider,
      Provider<cyvatix.profile.auth.api.LoginStatsInteractor> loginStatsInteractorProvider,
      Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider) {
    return new ProfileHomeViewModel_Factory(loginInteractorProvider, loginStatsInteractorProvider, profileInteractorProvider, faqInteractorProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved; get
   * goes through here.
   */
  public static ProfileHomeViewModel newInstance(cyvatix.profile.auth.api.LoginInteractor loginInteractor, cyvatix.profile.auth.api.LoginStatsInteractor loginStatsInteractor, ru.cyvatix.screen.profile.interactor.ProfileInteractor profileInteractor, cyvatix.profile.old.screen.faq.FaqInteractor faqInteractor) {
    return new ProfileHomeViewModel(loginInteractor, loginStatsInteractor, profileInteractor, faqInteractor);
  }
}
