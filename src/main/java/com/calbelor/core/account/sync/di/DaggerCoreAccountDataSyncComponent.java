/*
 * Builds the account data sync's objects on demand through Provider fields that initialize sets
 * once. The two synchronizers and the auth processor are wrapped in DoubleCheck, so each is built
 * on its first get() and that same instance is returned afterwards. Profile preferences are not
 * wrapped and are fetched from the module on every get(). The auth processor's provider pulls the
 * preferences through the preferences provider, so its profile read happens when authProcessor()
 * is first called, not when the component is created.
 */
package com.calbelor.core.account.sync.di;

import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.profile.preferences.ProfilePreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the account data sync from CoreAccountDataSyncModule alone; it takes no dependency
 * components. Each object is created once per component, on first use, so the profile component
 * the module reads only has to be initialised by then.
 */
public final class DaggerCoreAccountDataSyncComponent implements CoreAccountDataSyncComponent {
  public Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;

  public Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public Provider<ProfilePreferences> provideProfilePreferencesProvider;

  public Provider<AuthProcessor> provideAuthProcessorProvider;

  private DaggerCoreAccountDataSyncComponent(CoreAccountDataSyncModule coreAccountDataSyncModuleParam) {
    initialize(coreAccountDataSyncModuleParam);
  }

  /**
   * Each call makes a new component with its own module, so the cached instances belong to that
   * component, not to the process.
   */
  public static CoreAccountDataSyncComponent create() {
    return new DaggerCoreAccountDataSyncComponent(new CoreAccountDataSyncModule());
  }

  /**
   * Order matters: the auth processor's factory keeps the preferences provider it is given here,
   * so provideProfilePreferencesProvider must be assigned first. If the two lines were swapped,
   * the factory would hold null and fail on its first get().
   */
  public final void initialize(final CoreAccountDataSyncModule coreAccountDataSyncModuleParam) {
    this.accountDataSynchronizerProvider = DoubleCheck.provider(new AccountDataSynchronizerFactory());
    this.favoritesSynchronizerProvider = DoubleCheck.provider(new FavoritesSynchronizerFactory());
    this.provideProfilePreferencesProvider = new CoreAccountDataSyncModule_ProvideProfilePreferences(coreAccountDataSyncModuleParam);
    this.provideAuthProcessorProvider = DoubleCheck.provider(new CoreAccountDataSyncModule_ProvideAuthProcessor(coreAccountDataSyncModuleParam, provideProfilePreferencesProvider));
  }

  @Override
  public AccountDataSynchronizer accountDataSynchronizer() {
    return accountDataSynchronizerProvider.get();
  }

  @Override
  public FavoritesSynchronizer favoritesSynchronizer() {
    return favoritesSynchronizerProvider.get();
  }

  @Override
  public AuthProcessor authProcessor() {
    return provideAuthProcessorProvider.get();
  }

  public static final class AccountDataSynchronizerFactory implements Provider<AccountDataSynchronizer> {
    @Override
    public AccountDataSynchronizer get() {
      return new AccountDataSynchronizer();
    }
  }

  public static final class FavoritesSynchronizerFactory implements Provider<FavoritesSynchronizer> {
    @Override
    public FavoritesSynchronizer get() {
      return new FavoritesSynchronizer();
    }
  }

  /**
   * Not cached: each get() reads the profile component again.
   */
  public static final class CoreAccountDataSyncModule_ProvideProfilePreferences implements Provider<ProfilePreferences> {
    public final CoreAccountDataSyncModule module;

    public CoreAccountDataSyncModule_ProvideProfilePreferences(CoreAccountDataSyncModule module) {
      this.module = module;
    }

    @Override
    public ProfilePreferences get() {
      // checkNotNullFromProvides throws a NullPointerException if the module returns null, rather
      // than handing null on to AccountAuthProcessor.
      return Preconditions.checkNotNullFromProvides(module.provideProfilePreferences());
    }
  }

  public static final class CoreAccountDataSyncModule_ProvideAuthProcessor implements Provider<AuthProcessor> {
    public final CoreAccountDataSyncModule module;

    public final Provider<ProfilePreferences> profilePreferencesProvider;

    public CoreAccountDataSyncModule_ProvideAuthProcessor(CoreAccountDataSyncModule module,
        Provider<ProfilePreferences> profilePreferencesProvider) {
      this.module = module;
      this.profilePreferencesProvider = profilePreferencesProvider;
    }

    @Override
    public AuthProcessor get() {
      // The preferences are read only here, and DoubleCheck in initialize makes this run once per
      // component, so the processor keeps the preferences object it got on that first call.
      return Preconditions.checkNotNullFromProvides(module.provideAuthProcessor(profilePreferencesProvider.get()));
    }
  }
}
