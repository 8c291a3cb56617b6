/*
 * Sets the activity's injected fields one at a time through static methods, each storing its
 * argument in the field of the same name. The class keeps no state, and each method writes a
 * different field, so their call order does not matter, but all of them must run before the
 * activity reads those fields. Each field must be reachable from this class with the type used
 * here, so renaming, retyping or privatizing a field in the activity means changing its method
 * too.
 */
package cyvatix.flights.booking.assisted;

import android.content.SharedPreferences;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.usecase.GetSmartlookRecordingAllowedUseCase;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

/**
 * Members injector for AssistedBookingActivity (written by hand, as Dagger would generate it), which
 * DaggerAssistedBookingComponent calls.
 */
public final class AssistedBookingActivity_MembersInjector {
  /**
   * Private and empty, so the class cannot be instantiated, and every member is static.
   */
  private AssistedBookingActivity_MembersInjector() {
  }

  /**
   * Calling a setter again replaces the earlier value; nothing here checks the argument, so a null
   * is stored as it is.
   */
  public static void injectRouter(AssistedBookingActivity instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectNavigatorHolder(AssistedBookingActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectSharedPreferences(AssistedBookingActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPhotoCameraController(AssistedBookingActivity instance, PhotoCameraController photoCameraController) {
    instance.photoCameraController = photoCameraController;
  }

  public static void injectBuyStatsPersistentData(AssistedBookingActivity instance, BuyStatisticsPersistentData buyStatsPersistentData) {
    instance.buyStatsPersistentData = buyStatsPersistentData;
  }

  public static void injectIsSmartlookRecordingAllowed(AssistedBookingActivity instance, GetSmartlookRecordingAllowedUseCase isSmartlookRecordingAllowed) {
    instance.isSmartlookRecordingAllowed = isSmartlookRecordingAllowed;
  }

  /**
   * This setter and the ones through injectClickDataRepository hand the activity its booking
   * repositories, each as the single object passed in.
   */
  public static void injectAdditionalBaggageRepository(AssistedBookingActivity instance, AdditionalBaggageRepository additionalBaggageRepository) {
    instance.additionalBaggageRepository = additionalBaggageRepository;
  }

  public static void injectAdditionalServicesRepository(AssistedBookingActivity instance, AdditionalServicesRepository additionalServicesRepository) {
    instance.additionalServicesRepository = additionalServicesRepository;
  }

  public static void injectAssistedBookingStatistics(AssistedBookingActivity instance, AssistedBookingStatistics assistedBookingStatistics) {
    instance.assistedBookingStatistics = assistedBookingStatistics;
  }

  public static void injectBookingParamsRepository(AssistedBookingActivity instance, BookingParamsRepository bookingParamsRepository) {
    instance.bookingParamsRepository = bookingParamsRepository;
  }

  public static void injectInitDataRepository(AssistedBookingActivity instance, AssistedBookingInitDataRepository initDataRepository) {
    instance.initDataRepository = initDataRepository;
  }

  public static void injectInsurancesRepository(AssistedBookingActivity instance, InsurancesRepository insurancesRepository) {
    instance.insurancesRepository = insurancesRepository;
  }

  public static void injectClickDataRepository(AssistedBookingActivity instance, ClickDataRepository clickDataRepository) {
    instance.clickDataRepository = clickDataRepository;
  }

  /**
   * Stores the flags repository on the activity; the tab fragment fetches one from AppComponent
   * instead of going through this injector.
   */
  public static void injectFeatureFlagsRepository(AssistedBookingActivity instance, FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }
}
