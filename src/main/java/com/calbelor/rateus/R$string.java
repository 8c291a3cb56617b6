/*
 * Holds six string resource ids in this package; every field is a blank final, which Java requires
 * the static block to assign exactly once.
 */
package com.calbelor.rateus;

public final class R$string
{
	public final static int hl_about_mail_subject;
	public final static int hl_about_mail_title;
	public final static int hl_rate_dialog_btn_send;
	public final static int hl_rate_dialog_to_google_play;
	public final static int hl_rate_us_dialog_send_title;
	public final static int hl_rate_us_dialog_thanks_title;
	static
	{
		hl_about_mail_subject = 2132018217;
		hl_about_mail_title = 2132018218;
		hl_rate_dialog_btn_send = 2132018719;
		hl_rate_dialog_to_google_play = 2132018720;
		hl_rate_us_dialog_send_title = 2132018721;
		hl_rate_us_dialog_thanks_title = 2132018722;
	}
}
