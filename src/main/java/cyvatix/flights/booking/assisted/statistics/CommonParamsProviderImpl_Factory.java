/*
 * A Dagger factory for CommonParamsProviderImpl. It holds one provider for each of the four
 * constructor arguments: init data repository, click data repository, profile storage and init
 * params. get resolves all four and passes them to newInstance, which calls the constructor in
 * that same order. Each get therefore constructs a new params provider over whatever objects the
 * providers return at that moment.
 */
package cyvatix.flights.booking.assisted.statistics;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.ClickDataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class CommonParamsProviderImpl_Factory implements Factory<CommonParamsProviderImpl> {
  /**
   * The four provider fields mirror the constructor parameters one for one. The constructor,
   * create and newInstance must all keep the same order.
   */
  private final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  private final Provider<ClickDataRepository> clickDataRepositoryProvider;

  private final Provider<ProfileStorage> profileStorageProvider;

  /**
   * The init params come from the graph like the repositories, so the booking's buy info and
   * passenger counts are fixed when the object is built.
   */
  private final Provider<AssistedBookingInitParams> initParamsProvider;

  public CommonParamsProviderImpl_Factory(
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<ClickDataRepository> clickDataRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    // The constructor only stores the providers; nothing is resolved until get.
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.clickDataRepositoryProvider = clickDataRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public CommonParamsProviderImpl get() {
    // Arguments follow the constructor order. The four types differ, so a swap would fail to
    // compile rather than pass the wrong object.
    return newInstance(initDataRepositoryProvider.get(), clickDataRepositoryProvider.get(), profileStorageProvider.get(), initParamsProvider.get());
  }

  /**
   * create is the static form of the constructor, used where the factory itself is injected.
   */
  public static CommonParamsProviderImpl_Factory create(
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<ClickDataRepository> clickDataRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<AssistedBookingInitParams> initParamsProvider) {
    return new CommonParamsProviderImpl_Factory(initDataRepositoryProvider, clickDataRepositoryProvider, profileStorageProvider, initParamsProvider);
  }

  /**
   * newInstance skips the providers entirely and builds the object from resolved values.
   */
  public static CommonParamsProviderImpl newInstance(
      AssistedBookingInitDataRepository initDataRepository,
      ClickDataRepository clickDataRepository, ProfileStorage profileStorage,
      AssistedBookingInitParams initParams) {
    return new CommonParamsProviderImpl(initDataRepository, clickDataRepository, profileStorage, initParams);
  }
}
