/*
 * Declares integer constants for view identifiers, assigned in the static block when the class is
 * first initialized and read-only afterwards.
 */
package cyvatix.flights.search.filters.impl;

public final class R$id {
    /**
     * Because these are blank finals rather than initialized in their declarations, they are not
     * compile-time constants: reading one triggers initialization of this class, and none can
     * serve as a case label in a switch.
     */
    public static final int applyButton;
    public static final int bottomDivider;
    public static final int btnApply;
    public static final int btnDay;
    public static final int btnEvening;
    public static final int btnInfo;
    public static final int btnMorning;
    public static final int btnReset;
    public static final int cbMinimumStopovers;
    public static final int cbOnlyWithBaggage;
    public static final int cbUzcard;
    public static final int checkBox;
    public static final int filterTag;
    public static final int ivIcon;
    public static final int progressBar;
    public static final int rlFiltersList;
    public static final int rvItemsList;
    public static final int slider;
    public static final int switcher;
    public static final int topDivider;
    public static final int tvAirportCity;
    public static final int tvAirportName;
    public static final int tvBody;
    public static final int tvEndDay;
    public static final int tvStartDay;
    public static final int tvSubtitle;
    public static final int tvText;
    public static final int tvTitle;

    static {
        // Every field declared above gets exactly one assignment here; adding a field without a
        // line in this block, or assigning one twice, is a compile error.
        applyButton = 2131427469;
        bottomDivider = 2131427586;
        btnApply = 2131427610;
        btnDay = 2131427619;
        btnEvening = 2131427623;
        btnInfo = 2131427631;
        btnMorning = 2131427639;
        btnReset = 2131427658;
        cbMinimumStopovers = 2131427743;
        cbOnlyWithBaggage = 2131427745;
        cbUzcard = 2131427746;
        checkBox = 2131427764;
        filterTag = 2131428131;
        ivIcon = 2131428377;
        progressBar = 2131428819;
        rlFiltersList = 2131428939;
        rvItemsList = 2131428961;
        slider = 2131429119;
        switcher = 2131429230;
        topDivider = 2131429320;
        tvAirportCity = 2131429353;
        tvAirportName = 2131429354;
        tvBody = 2131429371;
        tvEndDay = 2131429411;
        tvStartDay = 2131429491;
        tvSubtitle = 2131429494;
        tvText = 2131429496;
        tvTitle = 2131429502;
    }
}
