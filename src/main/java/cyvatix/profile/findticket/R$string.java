/*
 * String resource ids for the find-ticket support flow, plus general labels and social names.
 * Names run in alphabetical order with values rising in the same order, and the
 * support_find_ticket_ ids are grouped by screen prefix. The values are not consecutive, so no
 * code may compute one id by adding to another.
 */
package cyvatix.profile.findticket;

public final class R$string {
    /**
     * application_name, btn_send, label_error_unknown and the social ids are the only ids here
     * without the support_find_ticket_ prefix.
     */
    public static final int application_name = 2132017254;
    public static final int btn_send = 2132017485;
    public static final int facebook = 2132018062;
    public static final int instagram = 2132018857;
    public static final int label_error_unknown = 2132018871;
    public static final int ok_social = 2132019019;
    /**
     * Five ids for the ask-seller-name screen: a title, a description and three answer labels.
     */
    public static final int support_find_ticket_ask_seller_name_description = 2132019310;
    public static final int support_find_ticket_ask_seller_name_do_not_remember = 2132019311;
    public static final int support_find_ticket_ask_seller_name_from_cyvatix = 2132019312;
    public static final int support_find_ticket_ask_seller_name_i_know = 2132019313;
    public static final int support_find_ticket_ask_seller_name_title = 2132019314;
    /**
     * Strings for the suggested-email check: a content title plus correct and incorrect answers.
     */
    public static final int support_find_ticket_check_suggested_email_content_title = 2132019317;
    public static final int support_find_ticket_check_suggested_email_correct = 2132019318;
    public static final int support_find_ticket_check_suggested_email_incorrect = 2132019319;
    /**
     * The choose_seller ids skip 2132019321 and 2132019325, so the is_known and is_unknown hint
     * and title pairs are not adjacent numbers.
     */
    public static final int support_find_ticket_choose_seller_assisted = 2132019320;
    public static final int support_find_ticket_choose_seller_error = 2132019322;
    public static final int support_find_ticket_choose_seller_is_known_hint = 2132019323;
    public static final int support_find_ticket_choose_seller_is_known_title = 2132019324;
    public static final int support_find_ticket_choose_seller_is_unknown_hint = 2132019326;
    public static final int support_find_ticket_choose_seller_is_unknown_title = 2132019327;
    public static final int support_find_ticket_choose_seller_next = 2132019328;
    public static final int support_find_ticket_choose_seller_no_matches = 2132019329;
    /**
     * Among the contact-support strings, the six tag_format_ ids (action_back, action_choice,
     * seller_query, seller_result, show_screen, suggested_email) are kept apart from the title,
     * email and validation texts.
     */
    public static final int support_find_ticket_contact_support_email_is_sent = 2132019331;
    public static final int support_find_ticket_contact_support_email_subject = 2132019332;
    public static final int support_find_ticket_contact_support_tag_format_action_back = 2132019334;
    public static final int support_find_ticket_contact_support_tag_format_action_choice = 2132019335;
    public static final int support_find_ticket_contact_support_tag_format_seller_query = 2132019336;
    public static final int support_find_ticket_contact_support_tag_format_seller_result = 2132019337;
    public static final int support_find_ticket_contact_support_tag_format_show_screen = 2132019338;
    public static final int support_find_ticket_contact_support_tag_format_suggested_email = 2132019339;
    public static final int support_find_ticket_contact_support_title = 2132019340;
    /**
     * There are three validation ids (empty_field, pattern_mismatch and user_mistake), each its
     * own id.
     */
    public static final int support_find_ticket_contact_support_validation_empty_field = 2132019341;
    public static final int support_find_ticket_contact_support_validation_pattern_mismatch = 2132019342;
    public static final int support_find_ticket_contact_support_validation_user_mistake = 2132019343;
    /**
     * The email-accuracy ids run correct, incorrect, not_sure and then title, and 2132019345 is
     * absent between correct and incorrect.
     */
    public static final int support_find_ticket_email_accuracy_correct = 2132019344;
    public static final int support_find_ticket_email_accuracy_incorrect = 2132019346;
    public static final int support_find_ticket_email_accuracy_not_sure = 2132019347;
    public static final int support_find_ticket_email_accuracy_title = 2132019348;
    /**
     * The instruction_ group is the largest block here, with ids for actions, contacts,
     * descriptions, logs, titles and warnings.
     */
    public static final int support_find_ticket_instruction_action_copy_order_number_done = 2132019350;
    public static final int support_find_ticket_instruction_action_open_website = 2132019351;
    public static final int support_find_ticket_instruction_another_question = 2132019354;
    public static final int support_find_ticket_instruction_code_is_copied = 2132019355;
    public static final int support_find_ticket_instruction_contact_chat = 2132019356;
    public static final int support_find_ticket_instruction_contact_chat_description = 2132019357;
    public static final int support_find_ticket_instruction_contact_email = 2132019358;
    public static final int support_find_ticket_instruction_contact_feedback = 2132019359;
    public static final int support_find_ticket_instruction_contact_feedback_description = 2132019360;
    public static final int support_find_ticket_instruction_contact_note_delimiter = 2132019361;
    public static final int support_find_ticket_instruction_contact_phone_delimiter = 2132019362;
    public static final int support_find_ticket_instruction_contact_phone_description = 2132019363;
    public static final int support_find_ticket_instruction_contact_seller = 2132019364;
    public static final int support_find_ticket_instruction_contact_social_phone = 2132019365;
    public static final int support_find_ticket_instruction_contact_social_phone_description = 2132019366;
    public static final int support_find_ticket_instruction_contacts_title = 2132019368;
    /**
     * description_ and title_ ids come in matching sets, since contact_seller, download,
     * personal_account and recent appear under both. Only the title_ side adds steps_download and
     * steps_log_in.
     */
    public static final int support_find_ticket_instruction_description_contact_seller = 2132019370;
    public static final int support_find_ticket_instruction_description_download = 2132019371;
    public static final int support_find_ticket_instruction_description_personal_account = 2132019372;
    public static final int support_find_ticket_instruction_description_recent = 2132019373;
    public static final int support_find_ticket_instruction_download_from_seller = 2132019374;
    public static final int support_find_ticket_instruction_instruction_is_sent = 2132019375;
    public static final int support_find_ticket_instruction_log_gate_name = 2132019376;
    public static final int support_find_ticket_instruction_log_mistake = 2132019377;
    public static final int support_find_ticket_instruction_log_recent = 2132019378;
    public static final int support_find_ticket_instruction_phone_number_is_copied = 2132019379;
    public static final int support_find_ticket_instruction_still_no_ticket = 2132019380;
    public static final int support_find_ticket_instruction_title = 2132019381;
    public static final int support_find_ticket_instruction_title_contact_seller = 2132019382;
    public static final int support_find_ticket_instruction_title_download = 2132019383;
    public static final int support_find_ticket_instruction_title_personal_account = 2132019384;
    public static final int support_find_ticket_instruction_title_recent = 2132019385;
    public static final int support_find_ticket_instruction_title_steps_download = 2132019386;
    public static final int support_find_ticket_instruction_title_steps_log_in = 2132019387;
    /**
     * There are four warning_description_ variants and one warning title, and the personal_account
     * variant has a separate without_order_number form.
     */
    public static final int support_find_ticket_instruction_warning_description_etraveli = 2132019388;
    public static final int support_find_ticket_instruction_warning_description_personal_account = 2132019389;
    public static final int support_find_ticket_instruction_warning_description_personal_account_without_order_number = 2132019390;
    public static final int support_find_ticket_instruction_warning_description_without_personal_account = 2132019391;
    public static final int support_find_ticket_instruction_warning_title_without_account = 2132019392;
    /**
     * The is-all-checked ids cover email_typo, got_nothing and a title, and the values then jump
     * from 2132019396 to 2132019403 before the seller_warning ids.
     */
    public static final int support_find_ticket_is_all_checked_email_typo = 2132019394;
    public static final int support_find_ticket_is_all_checked_got_nothing = 2132019395;
    public static final int support_find_ticket_is_all_checked_title = 2132019396;
    /**
     * The two seller_warning ids end in _format and sit just before step_title, which is the last
     * support_find_ticket_ id.
     */
    public static final int support_find_ticket_seller_warning_ok_format = 2132019403;
    public static final int support_find_ticket_seller_warning_title_format = 2132019404;
    public static final int support_find_ticket_step_title = 2132019405;
    /**
     * The social names resume after the support block, so their values sit far from those of
     * facebook and instagram listed above.
     */
    public static final int telegram = 2132019452;
    public static final int viber = 2132019658;
    public static final int vkontakte = 2132019672;
    public static final int whatsapp = 2132019704;
}
