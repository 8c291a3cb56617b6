/*
 * One final int value, set once when the class is initialized.
 */
package cyvatix.common.devsettings;

public final class R$color {
    public static final int profile_dev_settings_payment_title;

    static {
        profile_dev_settings_payment_title = 2131100476;
    }
}
