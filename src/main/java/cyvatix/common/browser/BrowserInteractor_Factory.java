/*
 * Factory for BrowserInteractor. It holds providers for the initial data and the scripts
 * repository. On each get(), it takes one value from each provider and passes both to the
 * constructor through newInstance.
 */
package cyvatix.common.browser;

import cyvatix.common.browser.di.BrowserInitialData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BrowserInteractor on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BrowserInteractor_Factory implements Factory<BrowserInteractor> {
  public final Provider<BrowserInitialData> initialDataProvider;

  public final Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider;

  public BrowserInteractor_Factory(Provider<BrowserInitialData> initialDataProvider, Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider) {
    this.initialDataProvider = initialDataProvider;
    this.browserScriptsRepositoryProvider = browserScriptsRepositoryProvider;
  }

  @Override
  public BrowserInteractor get() {
    // Each call asks both providers again, so which instances it gets depends on how those
    // providers are scoped.
    return newInstance(initialDataProvider.get(), browserScriptsRepositoryProvider.get());
  }

  public static BrowserInteractor_Factory create(Provider<BrowserInitialData> initialDataProvider, Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider) {
    return new BrowserInteractor_Factory(initialDataProvider, browserScriptsRepositoryProvider);
  }

  /**
   * Builds directly from given values, for callers that already hold them.
   */
  public static BrowserInteractor newInstance(BrowserInitialData initialData, BrowserScriptsRepository browserScriptsRepository) {
    return new BrowserInteractor(initialData, browserScriptsRepository);
  }
}
