/*
 * Holds the view ids for the rate-us feature as static finals without initializers, each assigned
 * once in the static block. Because they are not compile-time constants, other classes read them
 * from here at run time, and the first such read initializes this class.
 */
package com.calbelor.rateus;

public final class R$id
{
	public final static int confirmButton;
	public final static int dimView;
	public final static int emojiRateView;
	public final static int laterButton;
	/**
	 * The rating ids come in pairs, rateN and rateNContainer for N from 1 to 5, and each
	 * container's value is one above its rate's value.
	 */
	public final static int rate1;
	public final static int rate1Container;
	public final static int rate2;
	public final static int rate2Container;
	public final static int rate3;
	public final static int rate3Container;
	public final static int rate4;
	public final static int rate4Container;
	public final static int rate5;
	public final static int rate5Container;
	public final static int starsRateView;
	public final static int titleTextView;
	static
	{
		confirmButton = 2131427855;
		dimView = 2131427989;
		emojiRateView = 2131428072;
		laterButton = 2131428420;
		rate1 = 2131428844;
		rate1Container = 2131428845;
		rate2 = 2131428846;
		rate2Container = 2131428847;
		rate3 = 2131428848;
		rate3Container = 2131428849;
		rate4 = 2131428850;
		rate4Container = 2131428851;
		rate5 = 2131428852;
		rate5Container = 2131428853;
		starsRateView = 2131429169;
		titleTextView = 2131429305;
	}
}
