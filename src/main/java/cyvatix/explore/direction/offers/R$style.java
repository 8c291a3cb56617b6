package cyvatix.explore.direction.offers;

/**
 * Style id used as the theme of this module's alert dialogs.
 */
public final class R$style {
  public static final int Dialog_Alert = 2132082975;
}
