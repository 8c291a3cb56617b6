/*
 * Nineteen final int fields, listed alphabetically, each get their value once in the static block.
 * The values are distinct and ascend with the declaration order. As blank finals they are not
 * compile-time constants, so callers read them at class initialization rather than embedding the
 * numbers.
 */
package cyvatix.common.devsettings;

public final class R$string {
    public static final int action_button_continue;
    public static final int btn_cancel;
    public static final int camera_and_read_storage_permission_denied_dialog_message;
    public static final int dialog_document_is_expiring_message;
    public static final int dialog_document_is_expiring_title;
    public static final int dialog_title_warning;
    public static final int document_warning_dialog_title;
    public static final int error_common_login_error;
    public static final int geolocation_permission_denied_dialog_message;
    public static final int label_no_results_change_dates;
    public static final int label_ok;
    /**
     * label_ok follows label_no_results_change_dates, and its value is exactly one higher.
     */
    public static final int price_map_no_results;
    /**
     * The three purchase_browser_exit_dialog fields take three consecutive values: close,
     * continue_purchase and title, in that order.
     */
    public static final int purchase_browser_exit_dialog_close;
    public static final int purchase_browser_exit_dialog_continue_purchase;
    public static final int purchase_browser_exit_dialog_title;
    public static final int remove_passenger_warning;
    /**
     * The three toast_price_calendar_unavailable fields likewise hold three consecutive values at
     * the end of the list.
     */
    public static final int toast_price_calendar_unavailable_business;
    public static final int toast_price_calendar_unavailable_complex_search;
    public static final int toast_price_calendar_unavailable_passengers;

    static {
        action_button_continue = 2132017185;
        btn_cancel = 2132017482;
        camera_and_read_storage_permission_denied_dialog_message = 2132017509;
        dialog_document_is_expiring_message = 2132017793;
        dialog_document_is_expiring_title = 2132017794;
        dialog_title_warning = 2132017807;
        document_warning_dialog_title = 2132017861;
        error_common_login_error = 2132017880;
        geolocation_permission_denied_dialog_message = 2132018189;
        label_no_results_change_dates = 2132018879;
        label_ok = 2132018880;
        price_map_no_results = 2132019101;
        purchase_browser_exit_dialog_close = 2132019134;
        purchase_browser_exit_dialog_continue_purchase = 2132019135;
        purchase_browser_exit_dialog_title = 2132019136;
        remove_passenger_warning = 2132019146;
        toast_price_calendar_unavailable_business = 2132019553;
        toast_price_calendar_unavailable_complex_search = 2132019554;
        toast_price_calendar_unavailable_passengers = 2132019555;
    }
}
