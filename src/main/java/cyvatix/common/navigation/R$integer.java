/*
 * Holds the int id of the bottom sheet width multiplier integer.
 */
package cyvatix.common.navigation;

public final class R$integer {
    public static final int hl_bottom_sheet_width_mult = 2131492876;
}
