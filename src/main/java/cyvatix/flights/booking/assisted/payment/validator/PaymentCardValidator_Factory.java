/*
 * Supplies PaymentCardValidator to the graph. Each get() reads DevSettings from its provider and
 * builds a new validator around it through newInstance. create() wraps a provider in a new
 * factory.
 */
package cyvatix.flights.booking.assisted.payment.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

/**
 * Builds a PaymentCardValidator on every get(); the payment component does not scope it.
 */
public final class PaymentCardValidator_Factory implements Factory<PaymentCardValidator> {
  public final Provider<DevSettings> devSettingsProvider;

  public PaymentCardValidator_Factory(Provider<DevSettings> devSettingsProvider) {
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public PaymentCardValidator get() {
    // The validator reads the card-number switch on every check rather than at construction, so a
    // toggle affects even a validator that already exists.
    return newInstance(devSettingsProvider.get());
  }

  public static PaymentCardValidator_Factory create(Provider<DevSettings> devSettingsProvider) {
    return new PaymentCardValidator_Factory(devSettingsProvider);
  }

  public static PaymentCardValidator newInstance(DevSettings devSettings) {
    return new PaymentCardValidator(devSettings);
  }
}
