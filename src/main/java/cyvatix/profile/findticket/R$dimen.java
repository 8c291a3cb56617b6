/*
 * Dimension ids for two indent sizes and for scroll_content_fab_padding_bottom, used by scrolled
 * content.
 */
package cyvatix.profile.findticket;

public final class R$dimen {
    public static final int indent_m = 2131165563;
    public static final int indent_xs = 2131165566;
    public static final int scroll_content_fab_padding_bottom = 2131165880;
}
