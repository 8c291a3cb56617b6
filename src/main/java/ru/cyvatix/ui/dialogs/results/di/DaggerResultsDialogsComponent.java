/*
 * Supplies InvalidFiltersDialog's dependency from the AppComponent passed to the factory.
 * Injecting a dialog sets its search data repository to whatever
 * appComponent.searchDataRepository() returns.
 */
package ru.cyvatix.ui.dialogs.results.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog;
import ru.cyvatix.ui.dialogs.results.InvalidFiltersDialog_MembersInjector;

public final class DaggerResultsDialogsComponent implements ResultsDialogsComponent {
  public final AppComponent appComponent;

  private DaggerResultsDialogsComponent(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  public static ResultsDialogsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(InvalidFiltersDialog dialog) {
    injectInvalidFiltersDialog(dialog);
  }

  public final InvalidFiltersDialog injectInvalidFiltersDialog(InvalidFiltersDialog instance) {
    // checkNotNullFromComponent throws if the app component returns null, so the dialog never gets
    // a null repository.
    InvalidFiltersDialog_MembersInjector.injectSearchDataRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()));
    return instance;
  }

  public static final class Factory implements ResultsDialogsComponent.Factory {
    private Factory() {
    }

    @Override
    public ResultsDialogsComponent create(AppComponent appComponent) {
      // A null AppComponent fails here, at creation, rather than on the first inject call.
      Preconditions.checkNotNull(appComponent);
      return new DaggerResultsDialogsComponent(appComponent);
    }
  }
}
