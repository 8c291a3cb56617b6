/*
 * Builds a DirectionOffersPresenter from seven providers, one per constructor parameter. create()
 * stores them, get() resolves each in the order the constructor lists them and constructs a new
 * presenter, and newInstance() takes the resolved objects directly.
 */
package cyvatix.explore.direction.offers.view;

import com.ixdelia.utils.resources.StringProvider;
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository;
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator;
import cyvatix.explore.direction.offers.domain.DirectionOffersInteractor;
import cyvatix.explore.direction.offers.view.model.DirectionOffersSuccessViewStateFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Written by hand in Dagger's form.
 */
public final class DirectionOffersPresenter_Factory implements Factory<DirectionOffersPresenter> {
  /**
   * Supplies the screen's args; like every other provider here, it is read fresh on each call to
   * get().
   */
  public final Provider<DirectionOffersArgs> argsProvider;

  /**
   * Supplies the interactor that turns a clicked offer into a search.
   */
  public final Provider<DirectionOffersInteractor> interactorProvider;

  /**
   * Supplies the factory whose create() gives each rendered view state.
   */
  public final Provider<DirectionOffersSuccessViewStateFactory> viewStateFactoryProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider;

  public final Provider<DirectionOffersExternalNavigator> navigatorProvider;

  /**
   * Supplies the router that receives the presenter's back press.
   */
  public final Provider<DirectionOffersRouter> routerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public DirectionOffersPresenter_Factory(Provider<DirectionOffersArgs> argsProvider, Provider<DirectionOffersInteractor> interactorProvider, Provider<DirectionOffersSuccessViewStateFactory> viewStateFactoryProvider, Provider<StringProvider> stringProviderProvider, Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider, Provider<DirectionOffersExternalNavigator> navigatorProvider, Provider<DirectionOffersRouter> routerProvider) {
    this.argsProvider = argsProvider;
    this.interactorProvider = interactorProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.filterParamsRepositoryProvider = filterParamsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DirectionOffersPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order. The
    // seven types all differ, so passing them in the wrong order would not compile.
    return newInstance(argsProvider.get(), interactorProvider.get(), viewStateFactoryProvider.get(), stringProviderProvider.get(), filterParamsRepositoryProvider.get(), navigatorProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point that wraps the providers, the same as calling the constructor.
   */
  public static DirectionOffersPresenter_Factory create(Provider<DirectionOffersArgs> argsProvider, Provider<DirectionOffersInteractor> interactorProvider, Provider<DirectionOffersSuccessViewStateFactory> viewStateFactoryProvider, Provider<StringProvider> stringProviderProvider, Provider<DirectionOffersFilterParamsRepository> filterParamsRepositoryProvider, Provider<DirectionOffersExternalNavigator> navigatorProvider, Provider<DirectionOffersRouter> routerProvider) {
    return new DirectionOffersPresenter_Factory(argsProvider, interactorProvider, viewStateFactoryProvider, stringProviderProvider, filterParamsRepositoryProvider, navigatorProvider, routerProvider);
  }

  /**
   * Builds without providers, for callers that already hold each resolved object, and returns a
   * new presenter on every call.
   */
  public static DirectionOffersPresenter newInstance(DirectionOffersArgs args, DirectionOffersInteractor interactor, DirectionOffersSuccessViewStateFactory viewStateFactory, StringProvider stringProvider, DirectionOffersFilterParamsRepository filterParamsRepository, DirectionOffersExternalNavigator navigator, DirectionOffersRouter router) {
    return new DirectionOffersPresenter(args, interactor, viewStateFactory, stringProvider, filterParamsRepository, navigator, router);
  }
}
