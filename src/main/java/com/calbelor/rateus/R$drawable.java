/*
 * Holds five drawable resource ids as blank static finals set once in the static block, so other
 * classes read them at run time instead of inlining them.
 */
package com.calbelor.rateus;

public final class R$drawable
{
	public final static int hl_ic_emoji_rate_1_40dp;
	public final static int hl_ic_emoji_rate_2_40dp;
	public final static int hl_ic_emoji_rate_3_40dp;
	public final static int hl_ic_emoji_rate_4_40dp;
	public final static int hl_ic_emoji_rate_5_40dp;
	static
	{
		hl_ic_emoji_rate_1_40dp = 2131231259;
		hl_ic_emoji_rate_2_40dp = 2131231261;
		hl_ic_emoji_rate_3_40dp = 2131231263;
		hl_ic_emoji_rate_4_40dp = 2131231265;
		hl_ic_emoji_rate_5_40dp = 2131231267;
	}
}
