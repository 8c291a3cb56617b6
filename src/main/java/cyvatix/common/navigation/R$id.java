/*
 * Int view ids for the bottom sheet layout and container, the dim view, the header and search form
 * containers, the title and subtitle text, a content divider and a container view.
 */
package cyvatix.common.navigation;

public final class R$id {
    public static final int bottomSheetLayout = 2131427590;
    public static final int bottomSheetViewContainer = 2131427592;
    public static final int container_view = 2131427866;
    public static final int contentDivider = 2131427870;
    public static final int dimView = 2131427989;
    public static final int headerContainer = 2131428243;
    public static final int searchFormContainer = 2131429010;
    public static final int tvSubtitle = 2131429494;
    public static final int tvTitle = 2131429502;
}
