/*
 * Supplies GetCountOfFAQUseCase instances: create wraps a FaqInteractor provider, and each get
 * asks it for an interactor and builds a new use case through newInstance, which calls the
 * constructor directly.
 */
package cyvatix.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GetCountOfFAQUseCase on every get().
 */
public final class GetCountOfFAQUseCase_Factory implements Factory<GetCountOfFAQUseCase> {
  public final Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider;

  public GetCountOfFAQUseCase_Factory(Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public GetCountOfFAQUseCase get() {
    // The interactor is fetched for each new use case, not once for the whole factory.
    return newInstance(faqInteractorProvider.get());
  }

  public static GetCountOfFAQUseCase_Factory create(Provider<cyvatix.profile.old.screen.faq.FaqInteractor> faqInteractorProvider) {
    return new GetCountOfFAQUseCase_Factory(faqInteractorProvider);
  }

  public static GetCountOfFAQUseCase newInstance(cyvatix.profile.old.screen.faq.FaqInteractor faqInteractor) {
    return new GetCountOfFAQUseCase(faqInteractor);
  }
}
