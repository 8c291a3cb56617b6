package ru.cyvatix.ui.dialogs.settings;

/**
 * Members injector for SettingsDialog (written by hand, as Dagger would generate it), which
 * DaggerSettingsDialogComponent calls.
 */
public final class SettingsDialog_MembersInjector {
  private SettingsDialog_MembersInjector() {
  }

  public static void injectRouter(SettingsDialog instance, SettingsDialogRouter router) {
    instance.router = router;
  }
}
