/*
 * Five final int values are set in the static block. As blank finals assigned there, they are not
 * constant expressions, so they cannot serve as switch case labels.
 */
package cyvatix.common.devsettings;

public final class R$layout {
    public static final int dev_dialog_showroom_fragment;
    public static final int dev_settings_fragment;
    public static final int fragment_dev_settings_payment;
    public static final int fragment_search_stats;
    public static final int search_stats_item;

    static {
        dev_dialog_showroom_fragment = 2131624008;
        dev_settings_fragment = 2131624009;
        fragment_dev_settings_payment = 2131624065;
        fragment_search_stats = 2131624104;
        search_stats_item = 2131624610;
    }
}
