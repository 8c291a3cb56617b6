/*
 * Compile-time int constants that name the profile feature's string resources, such as mail
 * subjects, settings labels, distance units and price-style labels. Their values are inlined into
 * referring code at compile time, so changing one requires recompiling that code.
 */
package com.calbelor.feature.profile;

public final class R$string {
  public static final int hl_about_mail_subject = 2132018217;

  public static final int hl_about_mail_title = 2132018218;

  public static final int hl_account_delete_email_body = 2132018221;

  public static final int hl_account_delete_email_subject = 2132018222;

  public static final int hl_drawer_item_dev = 2132018352;

  public static final int hl_info_item_currency_select = 2132018576;

  public static final int hl_info_item_feedback = 2132018577;

  public static final int hl_info_item_rate = 2132018578;

  /**
   * hl_kilometers and hl_miles are separate ids for the two unit labels.
   */
  public static final int hl_kilometers = 2132018590;

  public static final int hl_license = 2132018601;

  public static final int hl_measurement_system_setting = 2132018613;

  public static final int hl_miles = 2132018617;

  public static final int hl_offer_total_price_style = 2132018634;

  public static final int hl_profile_account_default_name = 2132018681;

  public static final int hl_profile_account_management = 2132018684;

  public static final int hl_profile_gdpr_file = 2132018690;

  public static final int hl_search_currency = 2132018754;

  /**
   * The dormitory setting's summary and title have consecutive ids but remain separate constants.
   */
  public static final int hl_show_dormitory_rooms_and_shared_bathrooms_summary = 2132018779;

  public static final int hl_show_dormitory_rooms_and_shared_bathrooms_title = 2132018780;

  public static final int hl_title_about_us = 2132018799;

  /**
   * hl_total_price_per_night and hl_total_price_per_offer are adjacent constants, one for each
   * total-price label.
   */
  public static final int hl_total_price_per_night = 2132018806;

  public static final int hl_total_price_per_offer = 2132018807;
}
