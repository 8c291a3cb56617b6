/*
 * Supplies a ClientInfo.Builder on demand. get() pulls the Application from appProvider and hands
 * it to the static provideClientInfoBuilder, which delegates to MobileIntelligenceModule and
 * rejects a null result.
 */
package ru.cyvatix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.clientinfo.ClientInfo;

public final class MobileIntelligenceModule_ProvideClientInfoBuilderFactory implements Factory<ClientInfo.Builder> {
  public final Provider<Application> appProvider;

  public MobileIntelligenceModule_ProvideClientInfoBuilderFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ClientInfo.Builder get() {
    return provideClientInfoBuilder(appProvider.get());
  }

  public static MobileIntelligenceModule_ProvideClientInfoBuilderFactory create(
      Provider<Application> appProvider) {
    return new MobileIntelligenceModule_ProvideClientInfoBuilderFactory(appProvider);
  }

  /**
   * Being static, this can be called with an Application already in hand, without the provider; a
   * null from the module method makes checkNotNullFromProvides throw NullPointerException instead
   * of returning null.
   */
  public static ClientInfo.Builder provideClientInfoBuilder(Application app) {
    return Preconditions.checkNotNullFromProvides(MobileIntelligenceModule.provideClientInfoBuilder(app));
  }
}
