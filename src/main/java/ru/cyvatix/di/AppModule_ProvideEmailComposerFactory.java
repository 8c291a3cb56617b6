/*
 * Dagger factory that supplies a FeedbackEmailComposer. It resolves an EmailIntentWrapper from its
 * provider and passes it to provideEmailComposer on the held AppModule. A null result is rejected.
 */
package ru.cyvatix.di;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.email.EmailIntentWrapper;

public final class AppModule_ProvideEmailComposerFactory implements Factory<FeedbackEmailComposer> {
  public final AppModule module;
  public final Provider<EmailIntentWrapper> emailIntentWrapperProvider;

  public AppModule_ProvideEmailComposerFactory(AppModule module,
      Provider<EmailIntentWrapper> emailIntentWrapperProvider) {
    this.module = module;
    this.emailIntentWrapperProvider = emailIntentWrapperProvider;
  }

  /**
   * Fetches the wrapper and asks the module on every call; this class keeps no composer between
   * calls.
   */
  @Override
  public FeedbackEmailComposer get() {
    return provideEmailComposer(module, emailIntentWrapperProvider.get());
  }

  public static AppModule_ProvideEmailComposerFactory create(AppModule module,
      Provider<EmailIntentWrapper> emailIntentWrapperProvider) {
    return new AppModule_ProvideEmailComposerFactory(module, emailIntentWrapperProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FeedbackEmailComposer provideEmailComposer(AppModule instance,
      EmailIntentWrapper emailIntentWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailComposer(emailIntentWrapper));
  }
}
