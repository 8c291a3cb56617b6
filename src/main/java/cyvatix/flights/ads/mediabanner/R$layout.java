/*
 * A single compile-time int constant identifies the media banner view layout.
 */
package cyvatix.flights.ads.mediabanner;

public final class R$layout {
    public static final int view_mediabanner = 2131624707;
}
