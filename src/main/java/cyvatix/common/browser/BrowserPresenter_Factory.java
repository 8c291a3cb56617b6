/*
 * Factory for BrowserPresenter in the dagger.internal.Factory shape. create wraps the interactor
 * and schedulers providers. get() pulls one of each and hands them to newInstance, which calls the
 * constructor.
 */
package cyvatix.common.browser;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BrowserPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  public final Provider<BrowserInteractor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public BrowserPresenter_Factory(Provider<BrowserInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BrowserPresenter get() {
    // The providers are read at get() time, not in the constructor, so building the factory
    // creates no objects.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static BrowserPresenter_Factory create(Provider<BrowserInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new BrowserPresenter_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static BrowserPresenter newInstance(BrowserInteractor interactor, RxSchedulers rxSchedulers) {
    return new BrowserPresenter(interactor, rxSchedulers);
  }
}
