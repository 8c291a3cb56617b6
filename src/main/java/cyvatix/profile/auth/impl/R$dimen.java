/*
 * Int constants named for sizes on the auth screens, such as item offset, button height, elevation
 * and indent.
 */
package cyvatix.profile.auth.impl;

public final class R$dimen {
  public static final int auth_feature_item_vertical_offset = 2131165277;

  public static final int auth_variant_button_height = 2131165279;

  public static final int elevation_xs = 2131165426;

  public static final int indent_xs = 2131165566;
}
