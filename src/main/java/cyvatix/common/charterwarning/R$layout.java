/*
 * Holds one int layout resource id, used for inflation through LayoutInflater.
 */
package cyvatix.common.charterwarning;

public final class R$layout {
  public static final int view_charter_info = 0x7f0e02e7;
}
