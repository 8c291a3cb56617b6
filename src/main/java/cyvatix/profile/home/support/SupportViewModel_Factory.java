/*
 * Lets Dagger build SupportViewModel from ten providers, one for each constructor parameter and in
 * the same order. The constructor only stores the providers. get() asks each provider for a value
 * on every call and hands all ten to newInstance, so each get() yields a new view model whose init
 * immediately starts the FAQ refresh and the contacts request. create is the static way to build
 * this factory, and newInstance builds the view model from values already resolved.
 */
package cyvatix.profile.home.support;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SupportViewModel on every get().
 */
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  public final Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider;

  /**
   * Supplies the contacts interactor; the view model requests its model in init and records the
   * last used contact on a click.
   */
  public final Provider<cyvatix.profile.old.support.ProfileSupportContactsInteractor> profileSupportContactsInteractorProvider;

  /**
   * Its interactor is used right away by the view model's init to refresh the FAQ, and later to
   * load a category's questions.
   */
  public final Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider;

  /**
   * The router from this provider is where all three click handlers send the user.
   */
  public final Provider<cyvatix.profile.home.support.SupportRouter> supportRouterProvider;

  /**
   * Supplies the statistics that record each unlocked contact click.
   */
  public final Provider<cyvatix.profile.support.statistics.SupportStatistics> supportStatisticsProvider;

  public final Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider;

  public final Provider<cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedUseCaseProvider;

  public final Provider<cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableUseCaseProvider;

  /**
   * Named without the get prefix of the view model's getQuickFaqCategoriesUseCase parameter; the
   * view model invokes its value after the FAQ refresh to read the categories.
   */
  public final Provider<cyvatix.profile.domain.GetQuickFaqCategoriesUseCase> quickFaqCategoriesUseCaseProvider;

  /**
   * Likewise named without the get prefix; its value fills the view model's last parameter.
   */
  public final Provider<cyvatix.profile.domain.GetCountOfFAQUseCase> countOfFAQUseCaseProvider;

  /**
   * Arguments follow the constructor's parameter order, and each has a distinct type, so a swap
   * does not compile.
   */
  public SupportViewModel_Factory(Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<cyvatix.profile.old.support.ProfileSupportContactsInteractor> profileSupportContactsInteractorProvider,
      Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider,
      Provider<cyvatix.profile.home.support.SupportRouter> supportRouterProvider,
      Provider<cyvatix.profile.support.statistics.SupportStatistics> supportStatisticsProvider,
      Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider,
      Provider<cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedUseCaseProvider,
      Provider<cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableUseCaseProvider,
      Provider<cyvatix.profile.domain.GetQuickFaqCategoriesUseCase> quickFaqCategoriesUseCaseProvider,
      Provider<cyvatix.profile.domain.GetCountOfFAQUseCase> countOfFAQUseCaseProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.profileSupportContactsInteractorProvider = profileSupportContactsInteractorProvider;
    this.faqInteractorProvider = faqInteractorProvider;
    this.supportRouterProvider = supportRouterProvider;
    this.supportStatisticsProvider = supportStatisticsProvider;
    this.authRouterProvider = authRouterProvider;
    this.isFindTicketAppealBeingProcessedUseCaseProvider = isFindTicketAppealBeingProcessedUseCaseProvider;
    this.isFindTicketAlgorithmAvailableUseCaseProvider = isFindTicketAlgorithmAvailableUseCaseProvider;
    this.quickFaqCategoriesUseCaseProvider = quickFaqCategoriesUseCaseProvider;
    this.countOfFAQUseCaseProvider = countOfFAQUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each provider is read once per call, in constructor order. If one throws, no view model is
    // built and the providers after it are not read.
    return newInstance(profileInteractorProvider.get(), profileSupportContactsInteractorProvider.get(), faqInteractorProvider.get(), supportRouterProvider.get(), supportStatisticsProvider.get(), authRouterProvider.get(), isFindTicketAppealBeingProcessedUseCaseProvider.get(), isFindTicketAlgorithmAvailableUseCaseProvider.get(), quickFaqCategoriesUseCaseProvider.get(), countOfFAQUseCaseProvider.get());
  }

  /**
   * create takes the same ten providers in the same order and only wraps them; no provider is read
   * until get().
   */
  public static SupportViewModel_Factory create(Provider<ru.cyvatix.screen.profile.interactor.ProfileInteractor> profileInteractorProvider,
      Provider<cyvatix.profile.old.support.ProfileSupportContactsInteractor> profileSupportContactsInteractorProvider,
      Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider,
      Provider<cyvatix.profile.home.support.SupportRouter> supportRouterProvider,
      Provider<cyvatix.profile.support.statistics.SupportStatistics> supportStatisticsProvider,
      Provider<cyvatix.profile.auth.api.AuthRouter> authRouterProvider,
      Provider<cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedUseCaseProvider,
      Provider<cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableUseCaseProvider,
      Provider<cyvatix.profile.domain.GetQuickFaqCategoriesUseCase> quickFaqCategoriesUseCaseProvider,
      Provider<cyvatix.profile.domain.GetCountOfFAQUseCase> countOfFAQUseCaseProvider) {
    return new SupportViewModel_Factory(profileInteractorProvider, profileSupportContactsInteractorProvider, faqInteractorProvider, supportRouterProvider, supportStatisticsProvider, authRouterProvider, isFindTicketAppealBeingProcessedUseCaseProvider, isFindTicketAlgorithmAvailableUseCaseProvider, quickFaqCategoriesUseCaseProvider, countOfFAQUseCaseProvider);
  }

  /**
   * Because init subscribes to the FAQ and contacts loads, calling newInstance starts background
   * work at once, not on first use.
   */
  public static SupportViewModel newInstance(ru.cyvatix.screen.profile.interactor.ProfileInteractor profileInteractor, cyvatix.profile.old.support.ProfileSupportContactsInteractor profileSupportContactsInteractor, cyvatix.profile.old.screen.faq.FaqInteractor faqInteractor, cyvatix.profile.home.support.SupportRouter supportRouter, cyvatix.profile.support.statistics.SupportStatistics supportStatistics, cyvatix.profile.auth.api.AuthRouter authRouter, cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase isFindTicketAppealBeingProcessedUseCase, cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase isFindTicketAlgorithmAvailableUseCase, cyvatix.profile.domain.GetQuickFaqCategoriesUseCase quickFaqCategoriesUseCase, cyvatix.profile.domain.GetCountOfFAQUseCase countOfFAQUseCase) {
    return new SupportViewModel(profileInteractor, profileSupportContactsInteractor, faqInteractor, supportRouter, supportStatistics, authRouter, isFindTicketAppealBeingProcessedUseCase, isFindTicketAlgorithmAvailableUseCase, quickFaqCategoriesUseCase, countOfFAQUseCase);
  }
}
