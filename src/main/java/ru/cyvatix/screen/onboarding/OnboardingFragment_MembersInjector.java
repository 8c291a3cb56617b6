/*
 * Holds one Provider per injected field of OnboardingFragment. Each injectMembers call pulls a
 * value from every provider and hands it to the matching static setter. The constructor and create
 * take the six providers in the same order as the fields, and nothing is resolved until
 * injectMembers runs. The same instance can therefore inject several fragments, and each one gets
 * whatever its providers return at that moment.
 */
package ru.cyvatix.screen.onboarding;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.profile.auth.api.AuthRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileStorage;

/**
 * Dagger members injector for OnboardingFragment: sets each @Inject field from its provider, one
 * static method per field so components can also set them one by one.
 */
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * Providers rather than values, so whether fragments share an instance depends on how each
   * provider is scoped.
   */
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<OnboardingViewModelFactory> onboardingViewModelFactoryProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<OnboardingStatistics> statisticsProvider;

  /**
   * Only stores the providers; no get() is called here.
   */
  public OnboardingFragment_MembersInjector(Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider,
      Provider<OnboardingViewModelFactory> onboardingViewModelFactoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<AppPreferences> prefsProvider,
      Provider<OnboardingStatistics> statisticsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.authRouterProvider = authRouterProvider;
    this.onboardingViewModelFactoryProvider = onboardingViewModelFactoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.prefsProvider = prefsProvider;
    this.statisticsProvider = statisticsProvider;
  }

  /**
   * Factory for the MembersInjector interface; it forwards its arguments to the constructor
   * unchanged and in the same order.
   */
  public static MembersInjector<OnboardingFragment> create(Provider<AppRouter> appRouterProvider,
      Provider<AuthRouter> authRouterProvider,
      Provider<OnboardingViewModelFactory> onboardingViewModelFactoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<AppPreferences> prefsProvider,
      Provider<OnboardingStatistics> statisticsProvider) {
    return new OnboardingFragment_MembersInjector(appRouterProvider, authRouterProvider, onboardingViewModelFactoryProvider, profileStorageProvider, prefsProvider, statisticsProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Each provider is queried once per injection, in field declaration order.
    injectAppRouter(instance, appRouterProvider.get());
    // A provider that throws stops the injection here, leaving the later fields unset.
    injectAuthRouter(instance, authRouterProvider.get());
    injectOnboardingViewModelFactory(instance, onboardingViewModelFactoryProvider.get());
    injectProfileStorage(instance, profileStorageProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectStatistics(instance, statisticsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible to this package for the
   * code to compile.
   */
  public static void injectAppRouter(OnboardingFragment instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectAuthRouter(OnboardingFragment instance, AuthRouter authRouter) {
    instance.authRouter = authRouter;
  }

  public static void injectOnboardingViewModelFactory(OnboardingFragment instance,
      OnboardingViewModelFactory onboardingViewModelFactory) {
    instance.onboardingViewModelFactory = onboardingViewModelFactory;
  }

  public static void injectProfileStorage(OnboardingFragment instance,
      ProfileStorage profileStorage) {
    instance.profileStorage = profileStorage;
  }

  /**
   * The field is named prefs, not after its type, so this setter keeps that name.
   */
  public static void injectPrefs(OnboardingFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectStatistics(OnboardingFragment instance,
      OnboardingStatistics statistics) {
    // injectMembers sets this field last, so a failed provider earlier on leaves it unset.
    instance.statistics = statistics;
  }
}
