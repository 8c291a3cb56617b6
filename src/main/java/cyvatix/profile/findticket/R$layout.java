/*
 * Layout ids for the find-ticket fragments, the seller list items, and the instruction contact and
 * social views.
 */
package cyvatix.profile.findticket;

public final class R$layout {
    public static final int fragment_ask_seller_name = 2131624035;
    public static final int fragment_check_suggested_email = 2131624058;
    public static final int fragment_choose_seller = 2131624059;
    public static final int fragment_contact_support = 2131624062;
    public static final int fragment_email_accuracy = 2131624070;
    /**
     * Unlike the other seven fragment_ layouts, fragment_find_ticket_feature and
     * fragment_seller_warning have no id with a matching Fragment name in R$id.
     */
    public static final int fragment_find_ticket_feature = 2131624076;
    public static final int fragment_instruction = 2131624082;
    public static final int fragment_is_all_checked = 2131624083;
    public static final int fragment_seller_warning = 2131624105;
    /**
     * There are four item_choose_seller_ layouts (body, footer, header and placeholder), each with
     * its own id.
     */
    public static final int item_choose_seller_body = 2131624422;
    public static final int item_choose_seller_footer = 2131624423;
    public static final int item_choose_seller_header = 2131624424;
    public static final int item_choose_seller_placeholder = 2131624425;
    public static final int view_instruction_contact = 2131624703;
    public static final int view_instruction_social_button = 2131624704;
    public static final int view_instruction_socials = 2131624705;
}
