/*
 * Wires SettingsDialog's router from a FragmentModule. The Builder must be given both an
 * AppComponent and a FragmentModule before build(). Each inject call creates a fresh
 * SettingsDialogRouter around the main-activity provider that the module supplies and hands that
 * router to the dialog.
 */
package ru.cyvatix.ui.dialogs.settings.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.ui.dialogs.settings.SettingsDialog;
import ru.cyvatix.ui.dialogs.settings.SettingsDialogRouter;
import ru.cyvatix.ui.dialogs.settings.SettingsDialog_MembersInjector;

public final class DaggerSettingsDialogComponent implements SettingsDialogComponent {
  public final FragmentModule fragmentModule;

  private DaggerSettingsDialogComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {

    this.fragmentModule = fragmentModuleParam;
  }

  public static SettingsDialogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new router on every call rather than reusing one, so each injected dialog gets its
   * own instance.
   */
  public final SettingsDialogRouter settingsDialogRouter() {
    return new SettingsDialogRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));
  }

  @Override
  public void inject(SettingsDialog settingsDialog) {
    injectSettingsDialog(settingsDialog);
  }

  public final SettingsDialog injectSettingsDialog(SettingsDialog instance) {
    SettingsDialog_MembersInjector.injectRouter(instance, settingsDialogRouter());
    return instance;
  }

  public static final class Builder implements SettingsDialogComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public DaggerSettingsDialogComponent.Builder appComponent(AppComponent appComponent) {
      // Both setters reject null immediately; a setter that is never called is caught in build
      // instead.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerSettingsDialogComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public SettingsDialogComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if its
      // setter was never called, so build fails rather than producing a component with a null
      // module.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerSettingsDialogComponent(fragmentModule, appComponent);
    }
  }
}
