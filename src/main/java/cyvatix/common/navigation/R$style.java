/*
 * Int ids for the TextAppearance Body1 Medium and Body2 Medium styles.
 */
package cyvatix.common.navigation;

public final class R$style {
    public static final int TextAppearance_Body1_Medium = 2132083274;
    public static final int TextAppearance_Body2_Medium = 2132083279;
}
