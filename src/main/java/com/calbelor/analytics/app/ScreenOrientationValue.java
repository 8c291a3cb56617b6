package com.calbelor.analytics.app;

/**
 * The screen orientation last reported by a hotels screen. Screens set it as a flag ({@code data},
 * true for portrait); analytics reads it as the name that is sent. It starts as portrait.
 */
public final class ScreenOrientationValue {

  public static final String PORTRAIT = "portrait";

  public static final String LANDSCAPE = "landscape";

  private volatile boolean portrait = true;

  public boolean getData() {
    return portrait;
  }

  public void setData(boolean portrait) {
    this.portrait = portrait;
  }

  public String get() {
    return portrait ? PORTRAIT : LANDSCAPE;
  }
}
