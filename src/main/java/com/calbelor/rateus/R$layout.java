/*
 * Holds three layout resource ids, each a blank final set once in the static initializer below.
 */
package com.calbelor.rateus;

public final class R$layout
{
	public final static int hl_fragment_rate_us_dialog;
	public final static int hl_view_emoji_rate;
	public final static int hl_view_stars_rate;
	static
	{
		hl_fragment_rate_us_dialog = 2131624181;
		hl_view_emoji_rate = 2131624305;
		hl_view_stars_rate = 2131624344;
	}
}
