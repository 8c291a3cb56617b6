/*
 * Assembles the presenter for the assisted payment successful view from two inputs: an activity
 * provider passed in directly and a Dependencies object for the remaining services. The factory
 * validates both inputs, and the constructor links the providers in initialize. Actual objects
 * appear only on the first getPresenter call. The presenter receives the buy review interactor,
 * the bus provider and an after-buy router, and that router is itself built from the activity
 * provider and the hotels search interactor. Only the presenter is cached, so later getPresenter
 * calls return that same instance together with the router it was given.
 */
package cyvatix.flights.booking.assisted.success.view;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter;
import ru.cyvatix.screen.afterbuy.AfterBuyRouter_Factory;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class DaggerAssistedPaymentSuccessfulComponent implements AssistedPaymentSuccessfulComponent {
  public Provider<BuyReviewInteractor> getBuyReviewInteractorProvider;

  public Provider<BusProvider> getBusProvider;

  /**
   * Wraps the constructor argument so every get returns that same object.
   */
  public Provider<BaseActivityProvider> activityProvider2;

  public Provider<HotelsSearchInteractor> getHotelsSearchInteractorProvider;

  public Provider<AfterBuyRouter> afterBuyRouterProvider;

  public Provider<AssistedPaymentSuccessfulPresenter> assistedPaymentSuccessfulPresenterProvider;

  private DaggerAssistedPaymentSuccessfulComponent(Dependencies gateDependencies,
      BaseActivityProvider activityProviderParam) {
    initialize(gateDependencies, activityProviderParam);
  }

  public static AssistedPaymentSuccessfulComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Dependencies gateDependencies,
      final BaseActivityProvider activityProviderParam) {
    this.getBuyReviewInteractorProvider = new cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor(gateDependencies);
    this.getBusProvider = new cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider(gateDependencies);
    // The activity provider does not come from Dependencies, so it is wrapped as a fixed-instance
    // provider that the router factory can consume.
    this.activityProvider2 = InstanceFactory.create(activityProviderParam);
    this.getHotelsSearchInteractorProvider = new cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor(gateDependencies);
    // Unlike the presenter, the router provider is not wrapped in DoubleCheck, so each get on it
    // builds a new router. Sharing a single router comes only from the presenter being cached.
    this.afterBuyRouterProvider = AfterBuyRouter_Factory.create(activityProvider2, getHotelsSearchInteractorProvider);
    // The three providers used here must already be assigned above. Moving this step earlier would
    // pass null fields to the presenter factory.
    this.assistedPaymentSuccessfulPresenterProvider = DoubleCheck.provider(AssistedPaymentSuccessfulPresenter_Factory.create(getBuyReviewInteractorProvider, getBusProvider, afterBuyRouterProvider));
  }

  @Override
  public AssistedPaymentSuccessfulPresenter getPresenter() {
    return assistedPaymentSuccessfulPresenterProvider.get();
  }

  public static final class Factory implements AssistedPaymentSuccessfulComponent.Factory {
    private Factory() {}

    /**
     * Takes the activity provider first and Dependencies second, while the private constructor
     * expects the reverse order. The call below swaps them, so keep both in step when changing
     * either signature.
     */
    @Override
    public AssistedPaymentSuccessfulComponent create(BaseActivityProvider activityProviderParam,
        Dependencies gateDependencies) {
      // Both arguments are checked up front, so a null one throws NullPointerException before
      // initialize runs.
      Preconditions.checkNotNull(activityProviderParam);
      Preconditions.checkNotNull(gateDependencies);
      return new DaggerAssistedPaymentSuccessfulComponent(gateDependencies, activityProviderParam);
    }
  }

  public static final class cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor implements Provider<BuyReviewInteractor> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBuyReviewInteractor(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public BuyReviewInteractor get() {
      // Each call reaches Dependencies again, and a null result throws NullPointerException
      // instead of reaching the presenter.
      return Preconditions.checkNotNullFromComponent(gateDependencies.getBuyReviewInteractor());
    }
  }

  public static final class cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider implements Provider<BusProvider> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getBusProvider(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public BusProvider get() {
      return Preconditions.checkNotNullFromComponent(gateDependencies.getBusProvider());
    }
  }

  public static final class cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final Dependencies gateDependencies;

    public cyvatix_flights_booking_assisted_success_view_AssistedPaymentSuccessfulComponent_Dependencies_getHotelsSearchInteractor(Dependencies gateDependencies) {
      this.gateDependencies = gateDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNullFromComponent(gateDependencies.getHotelsSearchInteractor());
    }
  }
}
