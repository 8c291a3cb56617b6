/*
 * Int constants naming the four layouts of the auth module: two fragments, one list item and one
 * view.
 */
package cyvatix.profile.auth.impl;

public final class R$layout {
  public static final int fragment_auth = 2131624054;

  public static final int fragment_login = 2131624086;

  public static final int item_auth_feature = 2131624415;

  public static final int view_auth_variants = 2131624668;
}
