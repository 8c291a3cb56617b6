/*
 * Holds one int constant identifying the is_rtl boolean resource.
 */
package com.calbelor.ui;

public final class R$bool {
  public static final int is_rtl = 2131034120;
}
