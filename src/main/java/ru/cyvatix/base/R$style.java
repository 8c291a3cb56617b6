/*
 * Style and theme resource IDs; Dialog_Alert (2132082975) and Dialog_Alert_WrapContent
 * (2132082976) are distinct adjacent values.
 */
package ru.cyvatix.base;

public final class R$style {
    public static final int AppTheme = 2132082708;
    public static final int Dialog_Alert = 2132082975;
    public static final int Dialog_Alert_WrapContent = 2132082976;
    public static final int TextAppearance_Caption_Medium = 2132083289;
    public static final int TooltipAnimation = 2132083521;
    public static final int Widget_Button = 2132083619;
}
