/*
 * Int string ids for the flag and variant labels and for the errors on an invalid flag key,
 * variant key or attachment.
 */
package cyvatix.common.flagr.settings;

public final class R$string {
    public static final int flagr_settings_error_invalid_attachment = 2132018146;
    public static final int flagr_settings_error_invalid_flag_key = 2132018147;
    public static final int flagr_settings_error_invalid_variant_key = 2132018148;
    public static final int flagr_settings_flag = 2132018149;
    public static final int flagr_settings_variant = 2132018154;
}
