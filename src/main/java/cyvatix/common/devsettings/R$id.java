/*
 * Forty-five final int fields, declared in alphabetical order, each assigned exactly once in the
 * static block. Because they are blank finals set there rather than in their declarations, the
 * compiler treats them as ordinary static fields. Code that uses them reads the value after this
 * class is initialized instead of copying it in, and none can appear as a switch case label. The
 * assigned values are all distinct and rise in the same order as the declarations.
 */
package cyvatix.common.devsettings;

/**
 * Final and holding only static fields, so it carries no per-instance state.
 */
public final class R$id {
    public static final int assistedTypeOverrideRadioGroup;
    public static final int btnResetDevMarker;
    public static final int btnSendCsv;
    public static final int copyAddress;
    public static final int copyToken;
    public static final int disableCardNumberValidationSwitch;
    public static final int etDevMarker;
    public static final int exploreCurrentHostTextView;
    public static final int highlightAssistedAgenciesInFiltersSwitch;
    public static final int llChangeScriptsHost;
    /**
     * llChangeScriptsHost and llChangeSearchHost receive consecutive values, one apart.
     */
    public static final int llChangeSearchHost;
    public static final int mockPaymentSuccessWebViewEventSwitch;
    public static final int openExploreApiHostSelectorButton;
    public static final int openPaymentSuccessButton;
    public static final int openPaymentSuccessDevSettingsScreenButton;
    public static final int openTrapApiHostSelectorButton;
    public static final int resetHotelsBadge;
    public static final int rvDialogsList;
    public static final int rvSearchStats;
    /**
     * The five sc-prefixed fields from scAirlinesFilter to scShowHotelsTab get five consecutive
     * values in the static block.
     */
    public static final int scAirlinesFilter;
    public static final int scCharter;
    public static final int scDebugWebViewScripts;
    public static final int scNetworkBodyLogs;
    public static final int scShowHotelsTab;
    public static final int skipToNativeAssistedPaymentSuccessSwitch;
    public static final int trapCurrentHostTextView;
    /**
     * The seventeen tv-prefixed fields, tvAbTests through tvTicketsCount, stay in alphabetical
     * order with ascending values.
     */
    public static final int tvAbTests;
    public static final int tvAutofills;
    public static final int tvBadTickets;
    public static final int tvCustomScriptsHost;
    public static final int tvCustomSearchHost;
    public static final int tvDialogShowroom;
    public static final int tvError;
    public static final int tvFeatureFlags;
    public static final int tvFlagrSettings;
    public static final int tvGenToken;
    public static final int tvGoodTickets;
    public static final int tvId;
    public static final int tvName;
    public static final int tvOpenLastSearch;
    public static final int tvResponseTime;
    public static final int tvRestoreToken;
    public static final int tvTicketsCount;
    /**
     * userIdNotRequired and userIdRequired are the last two fields and take the two highest,
     * adjacent values.
     */
    public static final int userIdNotRequired;
    public static final int userIdRequired;

    static {
        assistedTypeOverrideRadioGroup = 2131427488;
        btnResetDevMarker = 2131427659;
        btnSendCsv = 2131427665;
        copyAddress = 2131427892;
        copyToken = 2131427897;
        disableCardNumberValidationSwitch = 2131428002;
        etDevMarker = 2131428088;
        exploreCurrentHostTextView = 2131428111;
        highlightAssistedAgenciesInFiltersSwitch = 2131428249;
        llChangeScriptsHost = 2131428455;
        llChangeSearchHost = 2131428456;
        mockPaymentSuccessWebViewEventSwitch = 2131428535;
        openExploreApiHostSelectorButton = 2131428645;
        openPaymentSuccessButton = 2131428649;
        openPaymentSuccessDevSettingsScreenButton = 2131428650;
        openTrapApiHostSelectorButton = 2131428651;
        resetHotelsBadge = 2131428896;
        rvDialogsList = 2131428958;
        rvSearchStats = 2131428963;
        scAirlinesFilter = 2131428982;
        scCharter = 2131428983;
        scDebugWebViewScripts = 2131428984;
        scNetworkBodyLogs = 2131428985;
        scShowHotelsTab = 2131428986;
        skipToNativeAssistedPaymentSuccessSwitch = 2131429117;
        trapCurrentHostTextView = 2131429339;
        tvAbTests = 2131429346;
        tvAutofills = 2131429363;
        tvBadTickets = 2131429367;
        tvCustomScriptsHost = 2131429388;
        tvCustomSearchHost = 2131429389;
        tvDialogShowroom = 2131429398;
        tvError = 2131429413;
        tvFeatureFlags = 2131429415;
        tvFlagrSettings = 2131429419;
        tvGenToken = 2131429422;
        tvGoodTickets = 2131429423;
        tvId = 2131429431;
        tvName = 2131429444;
        tvOpenLastSearch = 2131429453;
        tvResponseTime = 2131429478;
        tvRestoreToken = 2131429479;
        tvTicketsCount = 2131429499;
        userIdNotRequired = 2131429542;
        userIdRequired = 2131429543;
    }
}
