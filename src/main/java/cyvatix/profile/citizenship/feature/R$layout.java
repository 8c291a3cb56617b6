/*
 * Layout ids, including item_citizenship, the layout that ItemCitizenshipBinding inflates into a
 * row holding a single TextView.
 */
package cyvatix.profile.citizenship.feature;

public final class R$layout {
    public static final int fragment_citizenship = 2131624060;
    public static final int fragment_citizenship_info = 2131624061;
    public static final int item_citizenship = 2131624426;
}
