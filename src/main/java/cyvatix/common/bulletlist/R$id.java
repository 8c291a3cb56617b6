/*
 * Holds compile-time int view ids; passing one to findViewById returns the matching view of an
 * inflated layout, or null if that layout has no such view.
 */
package cyvatix.common.bulletlist;

public final class R$id {
  public static final int bulletItemBulletTextView = 0x7f0b016f;

  public static final int bulletItemTextTextView = 0x7f0b0170;

  public static final int bulletListDescriptionTextView = 0x7f0b0172;

  public static final int bulletListRecyclerView = 0x7f0b0173;

  public static final int bulletListTitleTextView = 0x7f0b0174;
}
