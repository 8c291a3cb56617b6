/*
 * Int constants naming the images the auth screens draw, so other code can refer to each image by
 * name rather than by number.
 */
package cyvatix.profile.auth.impl;

public final class R$drawable {
  /**
   * Eight sign-in button backgrounds, one for each service.
   */
  public static final int bg_facebook_auth_button = 2131230919;

  public static final int bg_google_auth_button = 2131230921;

  public static final int bg_line_auth_button = 2131230929;

  public static final int bg_mail_ru_auth_button = 2131230930;

  public static final int bg_ok_auth_button = 2131230934;

  public static final int bg_twitter_auth_button = 2131230956;

  public static final int bg_vk_auth_button = 2131230957;

  public static final int bg_we_chat_auth_button = 2131230959;

  /**
   * Five feature icons, one for each of the five feature colour groups in R$color.
   */
  public static final int ic_auth_autofill_feature = 2131231526;

  public static final int ic_auth_search_history_feature = 2131231527;

  public static final int ic_auth_subscription_feature = 2131231528;

  public static final int ic_auth_support_feature = 2131231529;

  public static final int ic_auth_sync_feature = 2131231530;

  /**
   * Eight service logos, one to go with each button background above, though some names differ,
   * e.g. ic_mail against bg_mail_ru_auth_button.
   */
  public static final int ic_facebook = 2131231605;

  public static final int ic_google = 2131231620;

  public static final int ic_line = 2131231652;

  public static final int ic_mail = 2131231657;

  public static final int ic_odnoklassniki = 2131231669;

  public static final int ic_twitter = 2131231749;

  public static final int ic_vkontakte = 2131231753;

  public static final int ic_wechat = 2131231757;
}
