/*
 * Int ids for the tab fragment layout and the bottom sheet view and container layouts.
 */
package cyvatix.common.navigation;

public final class R$layout {
    public static final int fragment_tab = 2131624109;
    public static final int view_bottom_sheet = 2131624676;
    public static final int view_bottom_sheet_container = 2131624677;
}
