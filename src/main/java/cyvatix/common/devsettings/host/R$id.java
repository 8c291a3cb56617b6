/*
 * Holds the integer resource ids of the host selector views: the custom host field, the two radio
 * buttons, the list and the toolbar.
 */
package cyvatix.common.devsettings.host;

public final class R$id {
    public static final int customHostEditText = 2131427916;
    public static final int customHostRadioButton = 2131427917;
    public static final int predefinedHostRadioButton = 2131428770;
    public static final int recyclerView = 2131428872;
    public static final int toolbar = 2131429314;
}
