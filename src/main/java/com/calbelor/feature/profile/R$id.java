/*
 * Compile-time int constants that name the profile feature's view ids, covering account items,
 * preference rows, currency lists, search and progress states. They are static final primitives,
 * so referencing code inlines the values, and changing one here without recompiling that code
 * leaves it with stale ids.
 */
package com.calbelor.feature.profile;

public final class R$id {
  public static final int actionIconView = 2131427379;

  public static final int actionTitleView = 2131427381;

  public static final int appBarSearchView = 2131427459;

  /**
   * avatar and avatarView hold different values, so the two names cannot be swapped in a lookup.
   */
  public static final int avatar = 2131427516;

  public static final int avatarView = 2131427518;

  public static final int clearBtn = 2131427816;

  public static final int createNewReportButton = 2131427910;

  public static final int currencies = 2131427911;

  public static final int downloadReportButton = 2131428035;

  public static final int errorCurrenciesLoading = 2131428085;

  /**
   * gdprProgressRetry and the generic retry id below are distinct ids.
   */
  public static final int gdprProgressRetry = 2131428197;

  public static final int keyboardOverlay = 2131428407;

  public static final int licenseView = 2131428438;

  public static final int loginButton = 2131428479;

  public static final int nameTextView = 2131428581;

  /**
   * The four preference ids have consecutive values, but each is a separate constant and not an
   * offset of another.
   */
  public static final int preferenceHintView = 2131428771;

  public static final int preferenceTitleView = 2131428772;

  public static final int preferenceValueView = 2131428773;

  public static final int preferenceView = 2131428774;

  public static final int progressbar = 2131428829;

  public static final int radioBtn = 2131428840;

  public static final int recyclerView = 2131428872;

  public static final int retry = 2131428913;

  public static final int scrollContent = 2131428996;

  public static final int searchInputView = 2131429018;

  public static final int settingsButton = 2131429079;

  public static final int subtitleView = 2131429206;

  public static final int titleView = 2131429306;

  public static final int versionTextView = 2131429560;
}
