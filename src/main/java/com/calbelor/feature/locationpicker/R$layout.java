/*
 * A single compile-time int constant that identifies the location picker's layout resource.
 */
package com.calbelor.feature.locationpicker;

public final class R$layout {
  public static final int hl_fragment_search_form_location_picker = 2131624193;
}
