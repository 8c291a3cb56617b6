/*
 * Holds a single string resource id for the citizenship feature.
 */
package cyvatix.profile.citizenship.feature;

public final class R$string {
    public static final int search_toast_no_internet_connection = 2132019213;
}
