/*
 * Lists integer identifiers of views in the ticket screens, such as baggage controls, buy and
 * details buttons, airport, city, date and time labels, alerts and lists. Code passes them to
 * Android view lookups like findViewById to reach views inside inflated layouts.
 */
package cyvatix.flights.search.ticket.impl;

public final class R$id {
  /**
   * Each field has a distinct value, so one id names one kind of view. Several layouts may still
   * reuse the same id, and a lookup returns the first matching view found in the hierarchy it
   * searches.
   */
  public static final int addBaggageContainer = 2131427411;

  public static final int addBaggageGroup = 2131427412;

  public static final int addBaggageSwitch = 2131427413;

  public static final int agencyButton = 2131427425;

  public static final int agencyTextView = 2131427426;

  public static final int airlineLogo = 2131427430;

  public static final int airlineTitle = 2131427431;

  public static final int appBar = 2131427456;

  /**
   * arrivalAirportText, arrivalCityText, arrivalDateText and arrivalTimeText are distinct from
   * tvArrivalAirport, tvArrivalDate, tvArrivalName and tvArrivalTime further down. Code written
   * against one set does not find views tagged with the other.
   */
  public static final int arrivalAirportText = 2131427474;

  public static final int arrivalCityText = 2131427475;

  public static final int arrivalDateText = 2131427477;

  public static final int arrivalTimeText = 2131427479;

  public static final int baggageIcon = 2131427536;

  public static final int baggageInfoIcon = 2131427538;

  public static final int baggageValue = 2131427546;

  public static final int bottomMarginView = 2131427588;

  public static final int btnBuy = 2131427614;

  public static final int btnMore = 2131427638;

  /**
   * buyBtnProgress, buyProposalButton, buyTicketButton and btnBuy are four separate ids, so a view
   * lookup must use the exact one its layout declares.
   */
  public static final int buyBtnProgress = 2131427712;

  public static final int buyProposalButton = 2131427714;

  public static final int buyTicketButton = 2131427715;

  public static final int carrierLogoView = 2131427739;

  public static final int departureAirportText = 2131427954;

  public static final int departureCityText = 2131427956;

  public static final int departureDateText = 2131427959;

  public static final int departureTimeText = 2131427966;

  public static final int descriptionTextView = 2131427970;

  public static final int detailsButton = 2131427982;

  public static final int durationTextView = 2131428045;

  public static final int expandButton = 2131428104;

  public static final int flightDurationText = 2131428162;

  public static final int flightTime = 2131428165;

  public static final int flightsList = 2131428167;

  public static final int headerView = 2131428245;

  public static final int hintContainer = 2131428251;

  public static final int informerView = 2131428319;

  public static final int itemCard = 2131428349;

  public static final int itineraryView = 2131428352;

  public static final int ivAlert = 2131428356;

  public static final int ivCarrierLogo = 2131428368;

  public static final int ivTransportationType = 2131428394;

  public static final int llTechnicalStops = 2131428464;

  public static final int passengersView = 2131428687;

  public static final int priceDiff = 2131428786;

  public static final int priceTextView = 2131428805;

  public static final int proposalPriceTextView = 2131428832;

  public static final int radioButton = 2131428841;

  /**
   * rvTicketDetails, flightsList and llTechnicalStops are ids only; the kind of view that carries
   * each is set by the layout that declares it.
   */
  public static final int rvTicketDetails = 2131428966;

  public static final int sapsanScreen = 2131428971;

  public static final int shareButton = 2131429086;

  public static final int subscribeButton = 2131429193;

  public static final int subtitleText = 2131429204;

  public static final int technicalStopsLayout = 2131429245;

  public static final int timeTextView = 2131429297;

  public static final int titleText = 2131429304;

  public static final int toolbar = 2131429314;

  public static final int transferDurationText = 2131429329;

  public static final int tvAircraftName = 2131429350;

  public static final int tvAlert = 2131429355;

  public static final int tvArrivalAirport = 2131429358;

  public static final int tvArrivalDate = 2131429359;

  public static final int tvArrivalName = 2131429360;

  public static final int tvArrivalTime = 2131429361;

  public static final int tvCarrierInfo = 2131429378;

  public static final int tvDepartureAirport = 2131429391;

  public static final int tvDepartureDate = 2131429392;

  public static final int tvDepartureName = 2131429393;

  public static final int tvDepartureTime = 2131429394;

  /**
   * tvError, tvHint, tvMessage and tvText are separate ids. A null result from a lookup means the
   * searched hierarchy holds no view with that id.
   */
  public static final int tvError = 2131429413;

  public static final int tvFlightDuration = 2131429420;

  public static final int tvHint = 2131429427;

  public static final int tvMessage = 2131429439;

  public static final int tvPriceDelta = 2131429469;

  public static final int tvText = 2131429496;

  public static final int vehicleBadge = 2131429558;

  public static final int warningMessageTextView = 2131429582;
}
