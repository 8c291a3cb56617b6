/*
 * A Dagger factory holding providers for the application and the recognition service. get() asks
 * both providers and hands their values to newInstance, and nothing is cached at this level.
 */
package cyvatix.flights.booking.assisted.passengerform.documentscanner;

import android.app.Application;
import ru.cyvatix.api.regula.RegulaService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DocumentRecognizer on every get().
 */
public final class DocumentRecognizer_Factory implements Factory<DocumentRecognizer> {
  public final Provider<Application> applicationProvider;

  public final Provider<RegulaService> regulaServiceProvider;

  public DocumentRecognizer_Factory(Provider<Application> applicationProvider, Provider<RegulaService> regulaServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.regulaServiceProvider = regulaServiceProvider;
  }

  @Override
  public DocumentRecognizer get() {
    // The providers are asked in constructor-argument order, so whether the service instance is
    // shared depends on how its provider is scoped.
    return newInstance(applicationProvider.get(), regulaServiceProvider.get());
  }

  /**
   * create only wraps the constructor; neither call asks the providers for anything.
   */
  public static DocumentRecognizer_Factory create(Provider<Application> applicationProvider, Provider<RegulaService> regulaServiceProvider) {
    return new DocumentRecognizer_Factory(applicationProvider, regulaServiceProvider);
  }

  public static DocumentRecognizer newInstance(Application application, RegulaService regulaService) {
    return new DocumentRecognizer(application, regulaService);
  }
}
