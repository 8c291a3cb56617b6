/*
 * Dagger component that builds the assisted booking launch presenter from the app-wide component
 * and the launch parameters. The factory rejects null for either input and stores both. Each
 * presenter request then constructs a fresh use case and router from dependencies pulled out of
 * the app component, so nothing is cached between calls.
 */
package ru.cyvatix.screen.assisted;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.assisted.usecase.GetMobileTypeUseCase;

public final class DaggerAssistedBookingLaunchComponent implements AssistedBookingLaunchComponent {
  public final AssistedBookingInitParams assistedBookingInitParams;

  public final AppComponent appComponent;

  private DaggerAssistedBookingLaunchComponent(AppComponent appComponentParam,
      AssistedBookingInitParams assistedBookingInitParamsParam) {
    this.assistedBookingInitParams = assistedBookingInitParamsParam;
    this.appComponent = appComponentParam;
  }

  public static AssistedBookingLaunchComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Throws NullPointerException if the app component returns null for either the flag repository
   * or the dev settings.
   */
  public final GetMobileTypeUseCase getMobileTypeUseCase() {
    return new GetMobileTypeUseCase(Preconditions.checkNotNullFromComponent(appComponent.flagrRepository()), Preconditions.checkNotNullFromComponent(appComponent.devSettings()));
  }

  public final AssistedBookingLaunchRouter assistedBookingLaunchRouter() {
    return new AssistedBookingLaunchRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  @Override
  public AssistedBookingLaunchPresenter getAssistedBookingLaunchPresenter() {
    // The stored init params are passed unchanged. Each call returns a new presenter with its own
    // use case and router, so a caller that needs a single instance must keep the one it gets.
    return new AssistedBookingLaunchPresenter(assistedBookingInitParams, getMobileTypeUseCase(), assistedBookingLaunchRouter());
  }

  public static final class Factory implements AssistedBookingLaunchComponent.Factory {
    private Factory() {
    }

    @Override
    public AssistedBookingLaunchComponent create(AppComponent appComponent,
        AssistedBookingInitParams assistedBookingInitParams) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(assistedBookingInitParams);
      return new DaggerAssistedBookingLaunchComponent(appComponent, assistedBookingInitParams);
    }
  }
}
