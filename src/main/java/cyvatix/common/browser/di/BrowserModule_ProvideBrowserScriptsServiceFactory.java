/*
 * Supplies BrowserApi instances to the Dagger graph by taking a Moshi, an OkHttpClient and an
 * RxSchedulers from its three providers and passing them to
 * BrowserModule.provideBrowserScriptsService. It keeps no result, so every get() calls the module
 * method again. DaggerBrowserComponent wraps it in DoubleCheck to get one shared instance.
 */
package cyvatix.common.browser.di;

import cyvatix.common.browser.BrowserApi;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserModule_ProvideBrowserScriptsServiceFactory implements Factory<BrowserApi> {
  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public BrowserModule_ProvideBrowserScriptsServiceFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BrowserApi get() {
    // The three providers are read fresh on each call, in argument order, before the module method
    // runs.
    return provideBrowserScriptsService(moshiProvider.get(), okHttpClientProvider.get(), rxSchedulersProvider.get());
  }

  public static BrowserModule_ProvideBrowserScriptsServiceFactory create(
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new BrowserModule_ProvideBrowserScriptsServiceFactory(moshiProvider, okHttpClientProvider, rxSchedulersProvider);
  }

  public static BrowserApi provideBrowserScriptsService(Moshi moshi, OkHttpClient okHttpClient,
      RxSchedulers rxSchedulers) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(BrowserModule.provideBrowserScriptsService(moshi, okHttpClient, rxSchedulers));
  }
}
