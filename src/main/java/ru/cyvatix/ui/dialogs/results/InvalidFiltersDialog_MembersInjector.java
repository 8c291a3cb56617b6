package ru.cyvatix.ui.dialogs.results;

import ru.cyvatix.repositories.searching.SearchDataRepository;

/**
 * Members injector for InvalidFiltersDialog (written by hand, as Dagger would generate it), which
 * DaggerResultsDialogsComponent calls.
 */
public final class InvalidFiltersDialog_MembersInjector {
  private InvalidFiltersDialog_MembersInjector() {
  }

  public static void injectSearchDataRepository(InvalidFiltersDialog instance, SearchDataRepository searchDataRepository) {
    instance.searchDataRepository = searchDataRepository;
  }
}
