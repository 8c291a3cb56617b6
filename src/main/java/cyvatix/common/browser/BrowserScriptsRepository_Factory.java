/*
 * Factory for BrowserScriptsRepository. create stores the BrowserApi provider, and get() reads it
 * and passes the api to newInstance.
 */
package cyvatix.common.browser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BrowserScriptsRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BrowserScriptsRepository_Factory implements Factory<BrowserScriptsRepository> {
  public final Provider<BrowserApi> browserApiProvider;

  public BrowserScriptsRepository_Factory(Provider<BrowserApi> browserApiProvider) {
    this.browserApiProvider = browserApiProvider;
  }

  @Override
  public BrowserScriptsRepository get() {
    // Each new repository starts with an empty page cache, so sharing that cache needs one kept
    // instance.
    return newInstance(browserApiProvider.get());
  }

  public static BrowserScriptsRepository_Factory create(Provider<BrowserApi> browserApiProvider) {
    return new BrowserScriptsRepository_Factory(browserApiProvider);
  }

  public static BrowserScriptsRepository newInstance(BrowserApi browserApi) {
    return new BrowserScriptsRepository(browserApi);
  }
}
