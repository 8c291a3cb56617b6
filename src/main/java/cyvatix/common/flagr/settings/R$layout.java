/*
 * Int layout ids for the flag editor screen, the flag settings screen and the list item rows, with
 * one constant per layout.
 */
package cyvatix.common.flagr.settings;

public final class R$layout {
    public static final int fragment_flag_editor = 2131624077;
    public static final int fragment_flagr_settings = 2131624078;
    public static final int item_clear_flags = 2131624428;
    public static final int item_flag = 2131624442;
    public static final int item_placeholder = 2131624458;
    public static final int item_single_field = 2131624485;
    public static final int item_single_key_value = 2131624486;
    public static final int item_variant_attachment = 2131624511;
}
