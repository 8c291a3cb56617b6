/*
 * Builds a GatesPresenter from a GatesDependencies object. Factory.create null-checks the
 * dependencies, the constructor runs initialize once, and initialize wraps five GatesDependencies
 * accessors in small Provider adapters. It then passes all five to GatesPresenter_Factory under
 * DoubleCheck. As a result, presenter() returns one shared presenter per component instance, while
 * each adapter asks GatesDependencies again on every read and throws NullPointerException if that
 * accessor returns null. To add a presenter dependency, add an adapter, assign it before the
 * presenter provider is built, and pass it in the position GatesPresenter_Factory.create expects.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGatesComponent implements GatesComponent {
  /**
   * Every provider field stays null until initialize runs from the constructor, so none can be
   * read safely before construction finishes.
   */
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<GatesPresenter> gatesPresenterProvider;

  private DaggerGatesComponent(GatesDependencies gatesDependencies) {

    initialize(gatesDependencies);

  }

  public static GatesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The five adapter assignments come first because the last step reads all of them. Moving the
   * presenter line earlier would hand null providers to GatesPresenter_Factory.
   */
  public final void initialize(final GatesDependencies gatesDependencies) {
    this.searchRepositoryProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository(gatesDependencies);
    this.deviceInfoProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo(gatesDependencies);
    this.developerPreferencesProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences(gatesDependencies);
    this.stringProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider(gatesDependencies);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers(gatesDependencies);
    // The arguments must follow the order of GatesPresenter_Factory.create: search, device info,
    // developer preferences, strings, schedulers. DoubleCheck makes the first get() build the
    // presenter and later calls return that same object.
    this.gatesPresenterProvider = DoubleCheck.provider(GatesPresenter_Factory.create(searchRepositoryProvider, deviceInfoProvider, developerPreferencesProvider, stringProvider, rxSchedulersProvider));
  }

  @Override
  public GatesPresenter presenter() {
    // Only the first call triggers construction and the reads from GatesDependencies behind it.
    // Later calls return the cached presenter.
    return gatesPresenterProvider.get();
  }

  public static final class Factory implements GatesComponent.Factory {
    private Factory() {}

    @Override
    public GatesComponent create(GatesDependencies gatesDependencies) {
      // Rejects a null dependencies object at creation, so the failure is not delayed until the
      // adapters are first read.
      Preconditions.checkNotNull(gatesDependencies);
      return new DaggerGatesComponent(gatesDependencies);
    }
  }

  /**
   * Forwards to GatesDependencies.searchRepository() on each get() with no caching, and rejects a
   * null result.
   */
  public static final class com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository implements Provider<SearchRepository> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_searchRepository(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(gatesDependencies.searchRepository());
    }
  }

  /**
   * Like the other adapters, this keeps only the dependencies reference and reads deviceInfo()
   * each time get() is called.
   */
  public static final class com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_deviceInfo(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(gatesDependencies.deviceInfo());
    }
  }

  public static final class com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_developerPreferences(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      return Preconditions.checkNotNullFromComponent(gatesDependencies.developerPreferences());
    }
  }

  /**
   * Reads stringProvider() from the dependencies on each call and turns a null result into
   * NullPointerException.
   */
  public static final class com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider implements Provider<StringProvider> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_stringProvider(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(gatesDependencies.stringProvider());
    }
  }

  /**
   * Schedulers are read through this adapter only when the presenter factory asks for them.
   */
  public static final class com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final GatesDependencies gatesDependencies;

    public com_calbelor_ui_screen_search_gates_GatesDependencies_rxSchedulers(GatesDependencies gatesDependencies) {
      this.gatesDependencies = gatesDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(gatesDependencies.rxSchedulers());
    }
  }
}
