// TEMPORARY placeholder (psearch): replaced by the owner's at merge
package com.calbelor.ui.screen.search.list;

import com.calbelor.ui.screen.search.SearchFeatureDependencies;
import com.calbelor.ui.screen.search.SearchRouter;

public final class DaggerResultsListComponent implements ResultsListComponent {

  public static ResultsListComponent.Factory factory() {
    return (dependencies, router) -> new DaggerResultsListComponent();
  }
}
