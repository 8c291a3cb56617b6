/*
 * Holds int identifiers of three dimension resources: action bar height, bottom navigation height
 * and wide-screen content width.
 */
package com.calbelor.ui;

public final class R$dimen {
  public static final int abc_action_bar_default_height_material = 2131165186;

  public static final int hl_bottom_nav_height = 2131165467;

  public static final int hl_wide_screen_content_width = 2131165554;
}
