/*
 * A Dagger factory with a single provider, for the build info that names the file provider
 * authority the camera controller shares its photo file through.
 */
package cyvatix.flights.booking.assisted.passengerform.documentscanner;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PhotoCameraController on every get().
 */
public final class PhotoCameraController_Factory implements Factory<PhotoCameraController> {
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public PhotoCameraController_Factory(Provider<AppBuildInfo> appBuildInfoProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public PhotoCameraController get() {
    // Each get() yields a separate controller with its own attached activity and pending photo.
    // The instance that takes a photo must therefore be the same one that receives the activity
    // result.
    return newInstance(appBuildInfoProvider.get());
  }

  public static PhotoCameraController_Factory create(Provider<AppBuildInfo> appBuildInfoProvider) {
    return new PhotoCameraController_Factory(appBuildInfoProvider);
  }

  public static PhotoCameraController newInstance(AppBuildInfo appBuildInfo) {
    return new PhotoCameraController(appBuildInfo);
  }
}
