/*
 * Adapts AssistedBookingModule's repository method to Dagger's Factory interface, so the component
 * can build an AssistedBookingRepository from a supplied AssistedBookingApi provider.
 */
package cyvatix.flights.booking.assisted.di;

import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistedBookingModule_ProvideAssistedBookingRepositoryFactory implements Factory<AssistedBookingRepository> {
  public final Provider<AssistedBookingApi> assistedBookingApiProvider;

  public AssistedBookingModule_ProvideAssistedBookingRepositoryFactory(
      Provider<AssistedBookingApi> assistedBookingApiProvider) {
    this.assistedBookingApiProvider = assistedBookingApiProvider;
  }

  @Override
  public AssistedBookingRepository get() {
    // Each call pulls a new value from the API provider and calls the module again; any caching
    // has to come from a wrapper placed around this factory.
    return provideAssistedBookingRepository(assistedBookingApiProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingRepositoryFactory create(
      Provider<AssistedBookingApi> assistedBookingApiProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingRepositoryFactory(assistedBookingApiProvider);
  }

  public static AssistedBookingRepository provideAssistedBookingRepository(
      AssistedBookingApi assistedBookingApi) {
    // Delegates to the module's INSTANCE and throws NullPointerException if the module method
    // returns null, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.INSTANCE.provideAssistedBookingRepository(assistedBookingApi));
  }
}
