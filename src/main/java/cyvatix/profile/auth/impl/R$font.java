/*
 * Holds one int constant, naming the roboto_medium font.
 */
package cyvatix.profile.auth.impl;

public final class R$font {
  public static final int roboto_medium = 2131296260;
}
