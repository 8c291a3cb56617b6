/*
 * Builds the browser object graph from a BrowserInitialData and a BrowserDependencies, and hands
 * out its BrowserPresenter. Factory.create rejects null inputs, the constructor calls initialize,
 * and initialize wires the providers in dependency order. BrowserApi feeds
 * BrowserScriptsRepository, which together with the initial data feeds BrowserInteractor, which
 * together with RxSchedulers feeds BrowserPresenter. Those four are wrapped in DoubleCheck, so
 * each is built at most once per component, and nothing is built until getPresenter is first
 * called.
 */
package cyvatix.common.browser.di;

import cyvatix.common.browser.BrowserApi;
import cyvatix.common.browser.BrowserInteractor;
import cyvatix.common.browser.BrowserInteractor_Factory;
import cyvatix.common.browser.BrowserPresenter;
import cyvatix.common.browser.BrowserPresenter_Factory;
import cyvatix.common.browser.BrowserScriptsRepository;
import cyvatix.common.browser.BrowserScriptsRepository_Factory;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unused")
public final class DaggerBrowserComponent implements BrowserComponent {
  public Provider<BrowserInteractor> browserInteractorProvider;

  public Provider<BrowserPresenter> browserPresenterProvider;

  public Provider<BrowserScriptsRepository> browserScriptsRepositoryProvider;

  public Provider<Moshi> getMoshiProvider;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<RxSchedulers> getRxSchedulersProvider;

  public Provider<BrowserInitialData> initialDataProvider;

  public Provider<BrowserApi> provideBrowserScriptsServiceProvider;

  private DaggerBrowserComponent(BrowserDependencies browserDependenciesParam,
      BrowserInitialData browserInitialDataParam) {
    initialize(browserDependenciesParam, browserInitialDataParam);
  }

  public static BrowserComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each create call captures provider fields assigned on earlier lines, and a
   * field read before its assignment is still null, so moving a line up would hand a null provider
   * to a factory.
   */
  public final void initialize(final BrowserDependencies browserDependenciesParam,
      final BrowserInitialData browserInitialDataParam) {
    this.initialDataProvider = InstanceFactory.create(browserInitialDataParam);
    // These adapters call the dependencies object on every get() and cache nothing.
    // getRxSchedulersProvider feeds both the BrowserApi and presenter factories, so
    // getRxSchedulers is called once for each of them when the graph is first built.
    this.getMoshiProvider = new cyvatix_common_browser_di_BrowserDependencies_getMoshi(browserDependenciesParam);
    this.getOkHttpClientProvider = new cyvatix_common_browser_di_BrowserDependencies_getOkHttpClient(browserDependenciesParam);
    this.getRxSchedulersProvider = new cyvatix_common_browser_di_BrowserDependencies_getRxSchedulers(browserDependenciesParam);
    // DoubleCheck computes the value on the first get() and returns that same object afterwards,
    // with locking so that concurrent first calls still yield one instance.
    this.provideBrowserScriptsServiceProvider = DoubleCheck.provider(BrowserModule_ProvideBrowserScriptsServiceFactory.create(getMoshiProvider, getOkHttpClientProvider, getRxSchedulersProvider));
    this.browserScriptsRepositoryProvider = DoubleCheck.provider(BrowserScriptsRepository_Factory.create(provideBrowserScriptsServiceProvider));
    this.browserInteractorProvider = DoubleCheck.provider(BrowserInteractor_Factory.create(initialDataProvider, browserScriptsRepositoryProvider));
    this.browserPresenterProvider = DoubleCheck.provider(BrowserPresenter_Factory.create(browserInteractorProvider, getRxSchedulersProvider));
  }

  @Override
  public BrowserPresenter getPresenter() {
    // The first call pulls the whole chain: presenter, then interactor, repository and BrowserApi,
    // then the three dependencies. Later calls return the same presenter.
    return browserPresenterProvider.get();
  }

  public static final class Factory implements BrowserComponent.Factory {
    private Factory() {
    }

    @Override
    public BrowserComponent create(BrowserInitialData browserInitialData,
        BrowserDependencies browserDependencies) {
      // Both checks run before any wiring, so a null argument throws NullPointerException and no
      // component is created.
      Preconditions.checkNotNull(browserInitialData);
      Preconditions.checkNotNull(browserDependencies);
      // The constructor takes dependencies first and initial data second, the reverse of the order
      // of create's parameters.
      return new DaggerBrowserComponent(browserDependencies, browserInitialData);
    }
  }

  /**
   * Each adapter passes through to one BrowserDependencies getter and throws NullPointerException
   * via checkNotNullFromComponent if that getter returns null.
   */
  public static final class cyvatix_common_browser_di_BrowserDependencies_getMoshi implements Provider<Moshi> {
    public final BrowserDependencies browserDependencies;

    public cyvatix_common_browser_di_BrowserDependencies_getMoshi(
        BrowserDependencies browserDependencies) {
      this.browserDependencies = browserDependencies;
    }

    @Override
    public Moshi get() {
      return Preconditions.checkNotNullFromComponent(browserDependencies.getMoshi());
    }
  }

  public static final class cyvatix_common_browser_di_BrowserDependencies_getOkHttpClient implements Provider<OkHttpClient> {
    public final BrowserDependencies browserDependencies;

    public cyvatix_common_browser_di_BrowserDependencies_getOkHttpClient(
        BrowserDependencies browserDependencies) {
      this.browserDependencies = browserDependencies;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(browserDependencies.getOkHttpClient());
    }
  }

  public static final class cyvatix_common_browser_di_BrowserDependencies_getRxSchedulers implements Provider<RxSchedulers> {
    public final BrowserDependencies browserDependencies;

    public cyvatix_common_browser_di_BrowserDependencies_getRxSchedulers(
        BrowserDependencies browserDependencies) {
      this.browserDependencies = browserDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(browserDependencies.getRxSchedulers());
    }
  }
}
