/*
 * A single compile-time int constant that identifies one dimension resource for the profile.
 */
package com.calbelor.feature.profile;

public final class R$dimen {
  public static final int hl_currency_offset = 2131165475;
}
