/*
 * Compile-time int constants that identify location picker views for lookup by id.
 */
package com.calbelor.feature.locationpicker;

public final class R$id {
  public static final int applyBtn = 2131427468;

  public static final int locationIcon = 2131428473;

  public static final int mapView = 2131428499;
}
