/*
 * Four final int identifiers for banner views, assigned in a static block, so callers read them at
 * run time.
 */
package cyvatix.flights.ads.mediabanner;

public final class R$id {
    public static final int collapseButton;
    public static final int collapseTextView;
    public static final int overlayView;
    public static final int webViewContainer;

    static {
        collapseButton = 2131427834;
        collapseTextView = 2131427835;
        overlayView = 2131428670;
        webViewContainer = 2131429587;
    }
}
