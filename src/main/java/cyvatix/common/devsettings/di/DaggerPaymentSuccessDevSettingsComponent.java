/*
 * Builds the presenter for the payment-success dev settings screen from an AppComponent. The
 * Factory checks and stores the AppComponent, and getPresenter builds a new presenter on each
 * call. It passes the dev settings, feature flags, old search params and a screen router that
 * wraps the app's payment-success router.
 */
package cyvatix.common.devsettings.di;

import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsPresenter;
import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsRouter;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerPaymentSuccessDevSettingsComponent implements PaymentSuccessDevSettingsComponent {
  public final AppComponent appComponent;

  private DaggerPaymentSuccessDevSettingsComponent(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  public static PaymentSuccessDevSettingsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Wraps the payment-success router from the AppComponent in a new object on every call.
   */
  public final PaymentSuccessDevSettingsRouter paymentSuccessDevSettingsRouter() {
    return new PaymentSuccessDevSettingsRouter(Preconditions.checkNotNullFromComponent(appComponent.PaymentSuccessRouter()));
  }

  @Override
  public PaymentSuccessDevSettingsPresenter getPresenter() {
    // The arguments are passed by position, so their order must match the presenter constructor. A
    // null from any provision throws before the presenter is built.
    return new PaymentSuccessDevSettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.devSettings()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()), paymentSuccessDevSettingsRouter(), Preconditions.checkNotNullFromComponent(appComponent.oldSearchParamsRepository()));
  }

  public static final class Factory implements PaymentSuccessDevSettingsComponent.Factory {
    private Factory() {}

    @Override
    public PaymentSuccessDevSettingsComponent create(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return new DaggerPaymentSuccessDevSettingsComponent(appComponent);
    }
  }
}
