/*
 * Color ids for the instruction screen's cards and background, the social buttons, the toolbar
 * button tint and white.
 */
package cyvatix.profile.findticket;

public final class R$color {
    /**
     * The two card background ids are 2131100263 and 2131100265, which are not adjacent, so
     * neither can be computed from the other.
     */
    public static final int instruction_new_card_background = 2131100263;
    public static final int instruction_recent_card_background = 2131100265;
    public static final int instruction_screen_background = 2131100266;
    /**
     * There is one color id per social name, and these names match the ic_ drawables and the
     * social string ids.
     */
    public static final int social_fb_500 = 2131100614;
    public static final int social_ok_500 = 2131100624;
    public static final int social_telegram_500 = 2131100626;
    public static final int social_viber_500 = 2131100630;
    public static final int social_vk_500 = 2131100632;
    public static final int social_whatsapp_500 = 2131100636;
    public static final int toolbar_button_tint = 2131100744;
    public static final int white = 2131100788;
}
