/*
 * Holds int constants used as view ids, one per named view: buttons, text inputs, text views,
 * image views, containers and lists for a booking flow with passengers, documents, baggage,
 * payment and flight details. Names are declared in ASCII order, so capitals sort before lowercase
 * letters (cardNumberTextInput comes before cardholderNameTextInput), and values rise strictly
 * with them, so no two ids are equal. As static final ints set by literals they are inlined into
 * readers at compile time and can be used as switch case labels, for example in one click handler
 * covering several buttons.
 */
package cyvatix.flights.booking.assisted;

public final class R$id {
    public static final int addButton = 2131427414;
    public static final int agreementTextView = 2131427427;
    public static final int agreementsTextView = 2131427428;
    public static final int appBar = 2131427456;
    public static final int backButton = 2131427522;
    public static final int backToSearchResultsButton = 2131427523;
    public static final int baggageNotSelectedView = 2131427540;
    /**
     * Text input fields come as an EditText id and a Layout id whose values differ by one, here
     * 2131427569 and 2131427570; the same pairing holds for the document, first name, gender, last
     * name and second name fields below.
     */
    public static final int birthDateInputEditText = 2131427569;
    public static final int birthDateInputLayout = 2131427570;
    public static final int birthDateView = 2131427571;
    public static final int bookButton = 2131427578;
    public static final int bookingProgressView = 2131427580;
    public static final int bottomSheetView = 2131427591;
    /**
     * Payment card fields (number, cardholder name, and further down the expiration date and
     * security code) use a TextInput suffix rather than the EditText and Layout pair.
     */
    public static final int cardNumberTextInput = 2131427733;
    public static final int cardholderNameTextInput = 2131427735;
    public static final int carrierLogoContainer = 2131427738;
    public static final int clearFormButton = 2131427819;
    public static final int confirmButton = 2131427855;
    public static final int container = 2131427864;
    public static final int dateView = 2131427932;
    public static final int descriptionView = 2131427971;
    public static final int detailsView = 2131427986;
    /**
     * Three document fields, expiration date, number and type, each with an EditText and Layout
     * id, take six consecutive values from 2131428022 to 2131428027.
     */
    public static final int documentExpirationDateInputEditText = 2131428022;
    public static final int documentExpirationDateInputLayout = 2131428023;
    public static final int documentNumberInputEditText = 2131428024;
    public static final int documentNumberInputLayout = 2131428025;
    public static final int documentTypeInputEditText = 2131428026;
    public static final int documentTypeInputLayout = 2131428027;
    public static final int documentView = 2131428028;
    public static final int documentsRecyclerView = 2131428032;
    public static final int doneButton = 2131428033;
    public static final int emailTextInput = 2131428061;
    public static final int emailView = 2131428065;
    public static final int expirationDateDivider = 2131428109;
    public static final int expirationDateTextInput = 2131428110;
    public static final int firstNameInputEditText = 2131428141;
    public static final int firstNameInputLayout = 2131428142;
    public static final int flightDirectionView = 2131428161;
    public static final int flightInfoView = 2131428163;
    public static final int gateLogoView = 2131428190;
    public static final int genderInputEditText = 2131428199;
    public static final int genderInputLayout = 2131428200;
    public static final int headerView = 2131428245;
    public static final int iconView = 2131428287;
    public static final int infoButton = 2131428315;
    public static final int infoLinkView = 2131428317;
    public static final int infoView = 2131428318;
    /**
     * Ids prefixed iv name image views for the carrier logo, the plane and the transportation
     * type.
     */
    public static final int ivCarrierLogo = 2131428368;
    public static final int ivPlane = 2131428386;
    public static final int ivTransportationType = 2131428394;
    public static final int labelView = 2131428412;
    public static final int lastNameInputEditText = 2131428417;
    public static final int lastNameInputLayout = 2131428418;
    public static final int llTechnicalStops = 2131428464;
    public static final int loginButton = 2131428479;
    public static final int nameView = 2131428582;
    /**
     * Nationality has an EditText id declared here, and no Layout id is declared for it in this
     * class.
     */
    public static final int nationalityInputEditText = 2131428583;
    /**
     * overlay_frame and persistent_bottom_sheet_frame use snake case, unlike the camel case of the
     * other ids, and still sit in ASCII order among them.
     */
    public static final int overlay_frame = 2131428671;
    public static final int payButton = 2131428691;
    public static final int paymentCardView = 2131428692;
    public static final int paymentSuccessfulView = 2131428713;
    public static final int paymentSystemImageView = 2131428714;
    public static final int persistent_bottom_sheet_frame = 2131428722;
    public static final int phoneNumberTextInput = 2131428724;
    public static final int phoneNumberView = 2131428725;
    public static final int priceView = 2131428808;
    public static final int proceedButton = 2131428814;
    public static final int recyclerView = 2131428872;
    public static final int redirectToGatePurchasePageButton = 2131428873;
    public static final int redirectToGatePurchasePageMessageView = 2131428875;
    public static final int rejectButton = 2131428880;
    public static final int removeButton = 2131428884;
    public static final int retryButton = 2131428914;
    public static final int saveButton = 2131428975;
    public static final int savePassengerDataLayout = 2131428976;
    public static final int savePassengerDataSwitch = 2131428977;
    public static final int scanDocumentButton = 2131428988;
    public static final int scrollView = 2131429000;
    public static final int secondNameInputEditText = 2131429047;
    public static final int secondNameInputLayout = 2131429048;
    public static final int securityCodeTextInput = 2131429051;
    public static final int selectBaggageForEachSegmentButton = 2131429059;
    public static final int selectionCheckBox = 2131429065;
    public static final int subtitleView = 2131429206;
    public static final int textView = 2131429266;
    public static final int ticketView = 2131429289;
    public static final int titleView = 2131429306;
    public static final int toggleSwitch = 2131429311;
    public static final int totalPriceGroup = 2131429324;
    public static final int totalPriceView = 2131429327;
    /**
     * Ids prefixed tv name text views for the flight's aircraft, airports, arrival and departure
     * dates, names and times, carrier, cities, duration, email, origin, destination and PNR
     * number.
     */
    public static final int tvAircraftName = 2131429350;
    public static final int tvAirportName = 2131429354;
    public static final int tvArrivalAirport = 2131429358;
    public static final int tvArrivalDate = 2131429359;
    public static final int tvArrivalName = 2131429360;
    public static final int tvArrivalTime = 2131429361;
    public static final int tvCarrierInfo = 2131429378;
    public static final int tvCitiesHeader = 2131429379;
    public static final int tvCity = 2131429380;
    public static final int tvDepartureAirport = 2131429391;
    public static final int tvDepartureDate = 2131429392;
    public static final int tvDepartureName = 2131429393;
    public static final int tvDepartureTime = 2131429394;
    public static final int tvDestination = 2131429397;
    public static final int tvDuration = 2131429407;
    public static final int tvDurationHeader = 2131429408;
    public static final int tvEmail = 2131429410;
    public static final int tvFlightDuration = 2131429420;
    public static final int tvOrigin = 2131429456;
    public static final int tvPnrNumber = 2131429464;
    /**
     * The final three ids, prefixed v, are the flights container and the hotels promo, followed by
     * valueView; valueView, at 2131429554, is the largest value in this class.
     */
    public static final int vFlightsContainer = 2131429548;
    public static final int vHotelsPromo = 2131429549;
    public static final int valueView = 2131429554;
}
