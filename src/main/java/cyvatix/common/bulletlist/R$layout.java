/*
 * Holds int layout resource ids, which are passed to LayoutInflater.inflate to build view
 * hierarchies.
 */
package cyvatix.common.bulletlist;

public final class R$layout {
  public static final int item_bullet = 0x7f0e01e1;

  public static final int layout_fragment_bullet_list = 0x7f0e0241;
}
