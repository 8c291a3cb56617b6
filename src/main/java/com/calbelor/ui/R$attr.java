/*
 * Holds one int constant identifying the actionBarSize theme attribute resource.
 */
package com.calbelor.ui;

public final class R$attr {
  public static final int actionBarSize = 2130968580;
}
