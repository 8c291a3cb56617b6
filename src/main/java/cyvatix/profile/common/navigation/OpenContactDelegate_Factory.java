/*
 * Supplies OpenContactDelegate instances: get asks the provider for a FeedbackEmailComposer on
 * each call and hands it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package cyvatix.profile.common.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a OpenContactDelegate on every get().
 */
public final class OpenContactDelegate_Factory implements Factory<OpenContactDelegate> {
  public final Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> feedbackEmailComposerProvider;

  public OpenContactDelegate_Factory(Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> feedbackEmailComposerProvider) {
    this.feedbackEmailComposerProvider = feedbackEmailComposerProvider;
  }

  @Override
  public OpenContactDelegate get() {
    // Each delegate gets whatever composer the provider returns at that moment, so whether
    // delegates share one composer depends on the provider's scope.
    return newInstance(feedbackEmailComposerProvider.get());
  }

  public static OpenContactDelegate_Factory create(Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> feedbackEmailComposerProvider) {
    return new OpenContactDelegate_Factory(feedbackEmailComposerProvider);
  }

  public static OpenContactDelegate newInstance(com.calbelor.core.email.composer.FeedbackEmailComposer feedbackEmailComposer) {
    return new OpenContactDelegate(feedbackEmailComposer);
  }
}
