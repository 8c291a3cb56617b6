/*
 * Drawable ids for the seller list item backgrounds and for the mail and social icons.
 */
package cyvatix.profile.findticket;

public final class R$drawable {
    /**
     * These are the plain, bottom and top backgrounds for seller items. Their values happen to be
     * consecutive, but code must still reference each one by name.
     */
    public static final int bg_choose_seller_item = 2131230898;
    public static final int bg_choose_seller_item_bottom = 2131230899;
    public static final int bg_choose_seller_item_top = 2131230900;
    public static final int ic_facebook = 2131231605;
    public static final int ic_instagram_colored = 2131231637;
    public static final int ic_mail = 2131231657;
    public static final int ic_odnoklassniki = 2131231669;
    public static final int ic_telegram = 2131231745;
    public static final int ic_viber = 2131231752;
    public static final int ic_vkontakte = 2131231753;
    public static final int ic_whatsapp = 2131231760;
}
