/*
 * Int ids for two black colors, named by their alpha level.
 */
package cyvatix.common.navigation;

public final class R$color {
    public static final int black_alpha_40 = 2131099768;
    public static final int black_alpha_72 = 2131099769;
}
