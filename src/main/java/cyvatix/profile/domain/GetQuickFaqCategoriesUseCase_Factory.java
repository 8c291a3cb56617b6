/*
 * Supplies GetQuickFaqCategoriesUseCase instances: create wraps a FaqInteractor provider, and each
 * get asks it for an interactor and builds a new use case through newInstance, which calls the
 * constructor directly.
 */
package cyvatix.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetQuickFaqCategoriesUseCase on every get().
 */
public final class GetQuickFaqCategoriesUseCase_Factory implements Factory<GetQuickFaqCategoriesUseCase> {
  public final Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider;

  public GetQuickFaqCategoriesUseCase_Factory(Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public GetQuickFaqCategoriesUseCase get() {
    // The interactor is fetched for each new use case, so whether use cases share it depends on
    // the provider's scope.
    return newInstance(faqInteractorProvider.get());
  }

  public static GetQuickFaqCategoriesUseCase_Factory create(Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider) {
    return new GetQuickFaqCategoriesUseCase_Factory(faqInteractorProvider);
  }

  public static GetQuickFaqCategoriesUseCase newInstance(cyvatix.profile.old.screen.faq.FaqInteractor faqInteractor) {
    return new GetQuickFaqCategoriesUseCase(faqInteractor);
  }
}
