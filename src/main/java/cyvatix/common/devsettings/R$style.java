package cyvatix.common.devsettings;

/**
 * One final int value, Dialog_Alert, set once in the static initializer.
 */
public final class R$style {
    public static final int Dialog_Alert;

    static {
        Dialog_Alert = 2132082975;
    }
}
