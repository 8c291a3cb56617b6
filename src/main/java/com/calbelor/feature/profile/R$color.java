/*
 * Compile-time int constants that identify two color resources for the profile feature.
 */
package com.calbelor.feature.profile;

public final class R$color {
  public static final int hl_accent = 2131100145;

  public static final int orange_FFB433 = 2131100398;
}
