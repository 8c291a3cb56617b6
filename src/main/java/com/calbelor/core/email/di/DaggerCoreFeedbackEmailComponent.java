/*
 * Implements CoreFeedbackEmailComponent by holding the module and dependencies passed to its
 * factory and calling the module on every feedbackEmailComposer request. When the module was given
 * no composer, each request builds a new DefaultFeedbackEmailComposer from the current application
 * and token.
 */
package com.calbelor.core.email.di;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Preconditions;

/**
 * Component for the feedback email composer. Nothing is memoized: each call asks the module
 * again, which reads the current token from the dependencies.
 */
public final class DaggerCoreFeedbackEmailComponent implements CoreFeedbackEmailComponent {
  public final CoreFeedbackEmailModule coreFeedbackEmailModule;

  public final CoreFeedbackEmailDependencies coreFeedbackEmailDependencies;

  private DaggerCoreFeedbackEmailComponent(CoreFeedbackEmailModule coreFeedbackEmailModuleParam,
      CoreFeedbackEmailDependencies coreFeedbackEmailDependenciesParam) {
    this.coreFeedbackEmailModule = coreFeedbackEmailModuleParam;
    this.coreFeedbackEmailDependencies = coreFeedbackEmailDependenciesParam;
  }

  public static CoreFeedbackEmailComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    // A null from application() or token() fails before the module is called. A null result from
    // the module fails too, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(coreFeedbackEmailModule.provideFeedbackEmailComposer(
        Preconditions.checkNotNullFromComponent(coreFeedbackEmailDependencies.application()),
        Preconditions.checkNotNullFromComponent(coreFeedbackEmailDependencies.token())));
  }

  public static final class Factory implements CoreFeedbackEmailComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFeedbackEmailComponent create(CoreFeedbackEmailModule module,
        CoreFeedbackEmailDependencies dependencies) {
      // Both arguments are checked when the component is created, not when it is first used.
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(dependencies);
      return new DaggerCoreFeedbackEmailComponent(module, dependencies);
    }
  }
}
