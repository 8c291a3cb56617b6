/*
 * Int ids for the bottom sheet top offset and the default toolbar height.
 */
package cyvatix.common.navigation;

public final class R$dimen {
    public static final int bottom_sheet_top_offset = 2131165296;
    public static final int default_toolbar_height = 2131165356;
}
