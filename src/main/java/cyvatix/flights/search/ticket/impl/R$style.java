/*
 * Holds integer identifiers of the Body2, Body2 Medium and Body3 text appearance style resources.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$style {
  public static final int TextAppearance_Body2 = 2132083276;

  public static final int TextAppearance_Body2_Medium = 2132083279;

  public static final int TextAppearance_Body3 = 2132083281;
}
