/*
 * Holds the integer resource ids of the host selector screen layout and its custom and predefined
 * item layouts.
 */
package cyvatix.common.devsettings.host;

public final class R$layout {
    public static final int fragment_host_selector = 2131624081;
    public static final int item_host_custom = 2131624452;
    public static final int item_host_predefined = 2131624453;
}
