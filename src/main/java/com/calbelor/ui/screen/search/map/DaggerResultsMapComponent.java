// TEMPORARY placeholder (psearch): replaced by the owner's at merge
package com.calbelor.ui.screen.search.map;

public final class DaggerResultsMapComponent implements ResultsMapComponent {

  public static ResultsMapComponent.Factory factory() {
    return (dependencies, router) -> new DaggerResultsMapComponent();
  }
}
