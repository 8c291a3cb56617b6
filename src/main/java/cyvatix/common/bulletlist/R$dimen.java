/*
 * Holds one compile-time int id that names a dimension resource.
 */
package cyvatix.common.bulletlist;

public final class R$dimen {
  public static final int bullet_list_item_margin_top = 0x7f070073;
}
