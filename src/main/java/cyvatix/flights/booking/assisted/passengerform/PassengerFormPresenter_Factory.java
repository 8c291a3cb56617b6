/*
 * Lets Dagger build PassengerFormPresenter from six providers, one for each constructor argument.
 * create stores them, get() resolves each one, and newInstance calls the constructor.
 */
package cyvatix.flights.booking.assisted.passengerform;

import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PassengerFormPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class PassengerFormPresenter_Factory implements Factory<PassengerFormPresenter> {
  /**
   * The index arrives boxed and is unboxed for the constructor's Int, so a provider that returns
   * null fails with a NullPointerException.
   */
  public final Provider<Integer> passengerIndexProvider;

  public final Provider<PassengerFormInteractor> interactorProvider;

  public final Provider<PassengerFormRouter> routerProvider;

  public final Provider<DocumentRecognizer> documentRecognizerProvider;

  public final Provider<PhotoCameraController> cameraProvider;

  public final Provider<PassengerFormStatistics> statisticsProvider;

  public PassengerFormPresenter_Factory(Provider<Integer> passengerIndexProvider, Provider<PassengerFormInteractor> interactorProvider, Provider<PassengerFormRouter> routerProvider, Provider<DocumentRecognizer> documentRecognizerProvider, Provider<PhotoCameraController> cameraProvider, Provider<PassengerFormStatistics> statisticsProvider) {
    this.passengerIndexProvider = passengerIndexProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.documentRecognizerProvider = documentRecognizerProvider;
    this.cameraProvider = cameraProvider;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public PassengerFormPresenter get() {
    // Each get() resolves every provider again, so two presenters share an interactor or router
    // only if those providers are scoped.
    return newInstance(passengerIndexProvider.get(), interactorProvider.get(), routerProvider.get(), documentRecognizerProvider.get(), cameraProvider.get(), statisticsProvider.get());
  }

  public static PassengerFormPresenter_Factory create(Provider<Integer> passengerIndexProvider, Provider<PassengerFormInteractor> interactorProvider, Provider<PassengerFormRouter> routerProvider, Provider<DocumentRecognizer> documentRecognizerProvider, Provider<PhotoCameraController> cameraProvider, Provider<PassengerFormStatistics> statisticsProvider) {
    return new PassengerFormPresenter_Factory(passengerIndexProvider, interactorProvider, routerProvider, documentRecognizerProvider, cameraProvider, statisticsProvider);
  }

  /**
   * Arguments go in constructor order; because the six types differ, swapping any two would not
   * compile.
   */
  public static PassengerFormPresenter newInstance(Integer passengerIndex, PassengerFormInteractor interactor, PassengerFormRouter router, DocumentRecognizer documentRecognizer, PhotoCameraController camera, PassengerFormStatistics statistics) {
    return new PassengerFormPresenter(passengerIndex, interactor, router, documentRecognizer, camera, statistics);
  }
}
