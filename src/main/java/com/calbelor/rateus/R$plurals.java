/*
 * Holds a single plurals resource id, assigned in the static initializer.
 */
package com.calbelor.rateus;

public final class R$plurals
{
	public final static int hl_email_stars;
	static
	{
		hl_email_stars = 2131886112;
	}
}
