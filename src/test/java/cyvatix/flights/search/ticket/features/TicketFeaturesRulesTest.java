/*
 * Tests the rules behind the ticket screen's features by wiring the real use cases, interactors
 * and launcher over one in-memory current-ticket source. Each test builds its collaborators, puts
 * a ticket in place with show, then checks what those collaborators return or store. The data
 * source given to the repository never emits and ignores ticket changes, so the only ticket any
 * use case can read is the one show last set. Several collaborators are anonymous implementations
 * that return fixed values, so a result depends only on the ticket, the offers and the dates
 * passed in. The statistics helper reads the app's dependency graph, so the buy test needs the
 * Robolectric application to have built it first.
 */
package cyvatix.flights.search.ticket.features;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.remoteconfig.RemoteConfig;
import cyvatix.common.remoteconfig.RemoteConfigParam;
import cyvatix.common.statistics.api.StatisticsEvent;
import cyvatix.common.statistics.api.StatisticsParam;
import cyvatix.common.statistics.api.StatisticsProperty;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.search.engine.model.Marker;
import cyvatix.flights.search.engine.model.tags.SearchTag;
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.flights.search.shared.searchparams.Passengers;
import cyvatix.flights.search.shared.searchparams.Segment;
import cyvatix.flights.search.shared.searchparams.TripClass;
import cyvatix.flights.search.ticket.TicketFragmentFactory;
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider;
import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource;
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource;
import cyvatix.flights.search.ticket.data.repository.SearchInfoRepository;
import cyvatix.flights.search.ticket.data.repository.TicketDataRepository;
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment;
import cyvatix.flights.search.ticket.domain.model.TicketData;
import cyvatix.flights.search.ticket.domain.model.TicketOffer;
import cyvatix.flights.search.ticket.domain.model.TicketOfferType;
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase;
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageUpsellInteractor;
import cyvatix.flights.search.ticket.features.downgrade.GetCheapestDowngradedOfferUseCase;
import cyvatix.flights.search.ticket.features.downgrade.GetOverriddenDowngradedOfferUseCase;
import cyvatix.flights.search.ticket.features.downgrade.IsSelectedOfferFromDowngradedGateUseCase;
import cyvatix.flights.search.ticket.features.offer.usecase.SelectOfferTypeUseCase;
import cyvatix.flights.search.ticket.features.purchase.TicketBookingLauncher;
import cyvatix.flights.search.ticket.features.purchase.TicketBuyParamsComposer;
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractNotCitizenTransfersUseCase;
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractRestrictionsTransfersUseCase;
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractUniqueTransfersUseCase;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import cyvatix.flights.search.ticket.params.TicketSearchInfo;
import cyvatix.flights.search.ticket.router.TicketRouter;
import cyvatix.profile.auth.api.AuthPrimaryFeature;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.search.shared.modelids.SearchId;
import cyvatix.shared.places.LocationIata;
import cyvatix.shared.places.LocationType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.core.remoteconfig.RemoteConfigLogger;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.AirportData;
import ru.cyvatix.core.search.object.GateData;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.buy.BuyInfo;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator;

/** The rules the ticket screen's features decide: what "buy" buys, the baggage upsell, the downgraded gates, the transfers to check, the share link. */
@RunWith(RobolectricTestRunner.class)
public class TicketFeaturesRulesTest {

    /**
     * Shared by every use case built from getTicket and repository; each show call replaces its
     * ticket, which resets what the following assertions see.
     */
    private final CurrentTicketDataSource current = new CurrentTicketDataSource();
    /**
     * observe returns a stream that never emits and changeTicket does nothing, so nothing but
     * current feeds this repository during a test.
     */
    private final TicketDataRepository repository = new TicketDataRepository(new TicketDataSource() {
        @NonNull @Override public Observable<TicketData> observe(@NonNull String sign) { return Observable.never(); }
        @Override public void changeTicket(@NonNull String sign) { }
    }, current);
    /**
     * The upsell, downgrade and launcher checks all read the ticket through this one instance, so
     * an offer type selected by one of them is seen by the others.
     */
    private final GetCurrentTicketUseCase getTicket = new GetCurrentTicketUseCase(repository);

    /**
     * The agency name is "Agency " plus the gate, and the last argument is the gate and price
     * joined by a dash. For example, offer("102", 12500, true) gives "102-12500", which the buy
     * test then expects as the proposal id in BuyInfo.
     */
    private static TicketOffer offer(String gate, long price, boolean baggage) {
        return new TicketOffer(gate, "Agency " + gate, price, baggage, gate + "-" + price);
    }

    /**
     * The offers keep the order they are passed in, type becomes the ticket's selected offer type,
     * and the sign and remaining constructor arguments are the same for every test.
     */
    private TicketData show(TicketOfferType type, TicketOffer... cheapestFirst) {
        TicketData ticket = new TicketData("SIGN", emptyList(), asList(cheapestFirst), type, 2, false, null, null);
        // Storing the ticket in current is what makes it visible to getTicket. The return value
        // lets the launcher tests pass that same object to launch.
        current.set(ticket);
        return ticket;
    }

    /**
     * setCurrentRegion does nothing, so the region and language stay fixed for the whole test. The
     * transfer filter reads the region, and the share link's locale parameter takes the language.
     */
    private static LocaleRepository locale(String region, String language) {
        return new LocaleRepository() {
            @NonNull @Override public String getCurrentRegion() { return region; }
            @NonNull @Override public String getCurrentLanguage() { return language; }
            @Override public void setCurrentRegion(@NonNull String region) { }
        };
    }

    @Test
    public void buyOpensTheSelectedOfferOfATicketStillAhead() {
        // getBuyInfo stays null until a launch succeeds; the test relies on that to show that the
        // rejected launches stored nothing.
        BuyRepository buyRepository = new BuyRepository(ru.cyvatix.repositories.buy.BuyService.create(new okhttp3.OkHttpClient()));
        // The search info fixes the search id "search-1" and a single segment with one departure
        // day. The launcher compares that day with the day passed to launch.
        GetSearchInfoUseCase searchInfo = new GetSearchInfoUseCase(new SearchInfoRepository(() -> new TicketSearchInfo(
                new SearchId("search-1"),
                new cyvatix.flights.search.shared.searchparams.SearchParams(
                        asList(new Segment(LocalDate.of(2027, 3, 20), new LocationIata("MOW"), LocationType.CITY,
                                new LocationIata("IST"), LocationType.CITY)),
                        new Passengers(2, 0, 0), TripClass.ECONOMY),
                new Marker("marker"), "search_form", null, null, null)));
        // The tracker built in statistics adds every event it receives to this list, so its size
        // counts the tracked events.
        List<StatisticsEvent> events = new ArrayList<>();
        TicketBookingLauncher launcher = new TicketBookingLauncher(router(), new TicketBuyParamsComposer(buyRepository, searchInfo, null),
                statistics(events), new UserIdentificationPrefs(RuntimeEnvironment.getApplication()), searchInfo);

        // The day passed is still before departure, so only the empty offer list can lead to
        // NO_OFFER here.
        TicketData noOffers = show(TicketOfferType.MAIN);
        assertEquals(TicketBookingLauncher.Result.NO_OFFER, launcher.launch(noOffers, "ticket", LocalDate.of(2027, 3, 10)));
        // The selected type is BAGGAGE. The first offer, 101, has no baggage and the second, 102,
        // does, so the launch is expected to pick 102.
        TicketData ticket = show(TicketOfferType.BAGGAGE, offer("101", 10000, false), offer("102", 12500, true));
        // A day after departure gives DATE_PASSED even though the ticket has offers.
        assertEquals(TicketBookingLauncher.Result.DATE_PASSED, launcher.launch(ticket, "ticket", LocalDate.of(2027, 3, 21)));
        // Neither rejected launch wrote buy info or tracked an event.
        assertNull(buyRepository.getBuyInfo());
        assertTrue(events.isEmpty());

        // Launching on the departure day itself is not treated as passed.
        assertEquals(TicketBookingLauncher.Result.LAUNCHED, launcher.launch(ticket, "ticket", LocalDate.of(2027, 3, 20)));
        // The fields come from four places: the chosen offer (gate, agency, proposal id, price),
        // the search info ("search-1") and the ticket's sign ("SIGN"). The 102 offer with baggage
        // wins because the selected type is BAGGAGE.
        assertEquals(new BuyInfo("102", "Agency 102", "search-1", "102-12500", 12500, "SIGN"), buyRepository.getBuyInfo());
        // A successful launch tracks exactly one event.
        assertEquals(1, events.size());
        // launchGateOffer buys the offer of the named gate instead of the selected one, and its
        // buy info replaces the one stored before: 101 gives "101-10000".
        launcher.launchGateOffer(ticket, "101", "downgraded_gate", LocalDate.of(2027, 3, 20));
        assertEquals("101-10000", buyRepository.getBuyInfo().getProposalId());
    }

    @Test
    public void addingBaggageSwitchesToTheCheapestOfferWithBaggage() {
        // SelectOfferTypeUseCase writes through the shared repository, so toggling the baggage
        // changes what getTicket returns next.
        TicketBaggageUpsellInteractor upsell = new TicketBaggageUpsellInteractor(new SelectOfferTypeUseCase(getTicket, repository), getTicket);
        // The first offer, 101 at 10000, has no baggage. The cheapest offer with baggage is 101 at
        // 11000, ahead of 102 at 12500.
        show(TicketOfferType.MAIN, offer("101", 10000, false), offer("101", 11000, true), offer("102", 12500, true));
        TicketBaggageUpsellInteractor.BaggageUpsell offered = upsell.getUpsell();
        // The extra price is 11000 − 10000 = 1000, the gap between the first offer and the
        // cheapest offer with baggage.
        assertEquals(1000, offered.getExtraPrice());
        assertFalse(offered.isAdded());
        // Adding baggage selects the 11000 offer from the same gate, not 102's dearer one.
        upsell.toggleBaggage();
        assertEquals(offer("101", 11000, true), getTicket.invoke().getSelectedOffer());
        assertTrue(upsell.getUpsell().isAdded());
        // A second toggle removes the baggage and goes back to the first offer.
        upsell.toggleBaggage();
        assertEquals(offer("101", 10000, false), getTicket.invoke().getSelectedOffer());

        // The list order decides, not the prices. The first offer already has baggage, so no
        // upsell is offered, even though the 9000 offer without baggage comes after it.
        show(TicketOfferType.MAIN, offer("101", 10000, true), offer("102", 9000, false));
        assertNull("the cheapest offer has baggage already", upsell.getUpsell());
        // With no offer carrying baggage there is nothing to upsell, so the result is null.
        show(TicketOfferType.MAIN, offer("101", 10000, false));
        assertNull("no offer with baggage", upsell.getUpsell());
    }

    @Test
    public void aDowngradedGateGetsItsOwnRowUnlessTheSelectedOfferIsItsOne() {
        // With the config value "102", gate 102 is the one the downgrade use cases treat as
        // downgraded.
        GetGatesDowngradeOptionsUseCase options = downgradedGates("102");
        IsSelectedOfferFromDowngradedGateUseCase isSelectedDowngraded = new IsSelectedOfferFromDowngradedGateUseCase(getTicket, options);
        // The overridden offer combines the cheapest offer from a downgraded gate with whether the
        // selected offer already comes from such a gate.
        GetOverriddenDowngradedOfferUseCase overridden = new GetOverriddenDowngradedOfferUseCase(
                new GetCheapestDowngradedOfferUseCase(options, getTicket), isSelectedDowngraded);

        // The selected offer is the first one, from gate 101, so it is not downgraded. Gate 102's
        // row uses its lower price, 11000, even though that offer is listed after the 12000 one;
        // unlike the upsell, this choice goes by price.
        show(TicketOfferType.MAIN, offer("101", 10000, false), offer("102", 12000, false), offer("102", 11000, false));
        assertFalse(isSelectedDowngraded.invoke());
        assertEquals(offer("102", 11000, false), overridden.invoke());

        // Here the first, selected offer comes from gate 102. There is then no separate row, so
        // the result is null.
        show(TicketOfferType.MAIN, offer("102", 9000, false), offer("101", 10000, false));
        assertTrue(isSelectedDowngraded.invoke());
        assertNull("the warning shows instead", overridden.invoke());

        show(TicketOfferType.MAIN, offer("101", 10000, false), offer("102", 12000, false));
        // The config value "off" names no downgraded gate, so there is no row even though gate 102
        // has an offer.
        assertNull(new GetOverriddenDowngradedOfferUseCase(new GetCheapestDowngradedOfferUseCase(downgradedGates("off"), getTicket),
                new IsSelectedOfferFromDowngradedGateUseCase(getTicket, downgradedGates("off"))).invoke());
    }

    @Test
    public void theTransfersToCheckAreTheForeignOnesEachCityOnce() {
        // Transfers in the country of the locale's region are dropped first, then any city already
        // seen is dropped.
        ExtractRestrictionsTransfersUseCase extract = new ExtractRestrictionsTransfersUseCase(
                new ExtractNotCitizenTransfersUseCase(locale("RU", "ru")), new ExtractUniqueTransfersUseCase());
        // Built twice as separate objects with the same city; only the first one should remain in
        // the result.
        ItinerarySegment.SegmentStep.Transfer istanbul = transfer("IST", "TR");
        ItinerarySegment.SegmentStep.Transfer istanbulAgain = transfer("IST", "TR");
        // Its country, RU, matches the locale region "RU", so it is expected to be filtered out.
        ItinerarySegment.SegmentStep.Transfer stPetersburg = transfer("LED", "RU");
        ItinerarySegment.SegmentStep.Transfer dubai = transfer("DXB", "AE");
        // The result keeps the input order: Istanbul's first appearance, then Dubai.
        assertEquals(asList(istanbul, dubai), extract.invoke(asList(istanbul, stPetersburg, istanbulAgain, dubai)));
        // When every transfer is filtered out, the result is an empty list, not null.
        assertEquals(emptyList(), extract.invoke(asList(stPetersburg)));
    }

    @Test
    public void theShareLinkNamesTheSearchAndTheTicket() {
        // The language "ru" from the locale is what the link's last parameter is expected to
        // carry.
        TicketUrlGenerator generator = new TicketUrlGenerator(locale("RU", "ru"), new UserIdentificationPrefs(RuntimeEnvironment.getApplication()));
        SearchParams roundTrip = new SearchParams.Builder().passengers(new ru.cyvatix.core.search.params.Passengers(2, 1, 0))
                .tripClass("Y").currency("RUB").source("search_form")
                .addSegment("MOW", "IST", "2027-03-20").addSegment("IST", "MOW", "2027-03-27").build();
        // The ticket's sign is passed in here and is expected as the t parameter.
        String url = generator.generate("SIGN", roundTrip);
        // The expected search code reads as MOW, 2003 for the departure's day and month, IST, 2703
        // for the return's day and month, then 210 for the passenger counts 2, 1 and 0. The return
        // leg's destination does not appear. The check stops at the marker parameter, so the
        // marker value itself is not pinned.
        assertTrue(url, url.startsWith("https://www.flights.example/search/MOW2003IST2703210?t=SIGN&marker="));
        assertTrue(url, url.endsWith("&locale=ru"));
        // The second leg starts somewhere other than where the first one ended.
        SearchParams openJaw = new SearchParams.Builder().passengers(new ru.cyvatix.core.search.params.Passengers(1, 0, 0))
                .tripClass("Y").currency("RUB").source("search_form")
                .addSegment("MOW", "IST", "2027-03-20").addSegment("AYT", "LED", "2027-04-02").build();
        // Here the second leg's origin is written as well (IST then AYT), followed by 0204 and
        // LED. The passenger counts 1, 0 and 0 appear only as "1".
        assertEquals("MOW2003ISTAYT0204LED1", generator.searchCode(openJaw));
    }

    /**
     * The city code doubles as the airport code, and only the country code tells one transfer from
     * another. The duration and the empty list are fixed for every transfer.
     */
    private static ItinerarySegment.SegmentStep.Transfer transfer(String city, String country) {
        ItinerarySegment.PlaceName name = new ItinerarySegment.PlaceName(city, "in " + city);
        return new ItinerarySegment.SegmentStep.Transfer(Duration.ofHours(2),
                new ItinerarySegment.Airport(city, name, new ItinerarySegment.City(city, name, country)), emptyList());
    }

    /**
     * Every string read, whether direct or fetched, returns value for any parameter, booleans are
     * false and numbers are zero. That way value alone decides which gates are downgraded.
     */
    private static GetGatesDowngradeOptionsUseCase downgradedGates(String value) {
        RemoteConfig config = new RemoteConfig() {
            @NonNull @Override public Completable observeInitialized() { return Completable.complete(); }
            @NonNull @Override public Single<Boolean> fetchAndActivate(@NonNull Set<? extends RemoteConfigParam> params) { return Single.just(true); }
            @Override public boolean getBoolean(@NonNull RemoteConfigParam param) { return false; }
            @Override public double getDouble(@NonNull RemoteConfigParam param) { return 0; }
            @Override public long getLong(@NonNull RemoteConfigParam param) { return 0; }
            @NonNull @Override public String getString(@NonNull RemoteConfigParam param) { return value; }
            @NonNull @Override public Map<String, String> getAttachment(@NonNull RemoteConfigParam param) { return emptyMap(); }
            @NonNull @Override public Single<String> fetchString(@NonNull RemoteConfigParam param) { return Single.just(value); }
        };
        // The config is read through AsRemoteConfigRepository and GatesDowngradeRepository before
        // the use case sees it.
        return new GetGatesDowngradeOptionsUseCase(new GatesDowngradeRepository(new AsRemoteConfigRepository(config, new RemoteConfigLogger())));
    }

    /**
     * The activity provider returns null, the auth router opens nothing and never reports an auth
     * screen, and the factory builds blank fragments. The buy test checks only results, buy info
     * and events, not where navigation leads.
     */
    private static TicketRouter router() {
        BaseActivityProvider noActivity = () -> null;
        return new TicketRouter(new AppRouter(), noActivity, new AuthRouter() {
            @Override public boolean checkIsAuthorizationScreen(Fragment fragment) { return false; }
            @Override public void openAuthScreen(@NonNull String referringScreen, @NonNull AuthPrimaryFeature feature) { }
        }, new TicketFragmentFactory() {
            @NonNull @Override public Fragment create(@NonNull TicketInitialParams params, Proposal ticket) { return new Fragment(); }
            @NonNull @Override public Fragment createSubscription(@NonNull TicketInitialParams params, @NonNull String id) { return new Fragment(); }
            @Override public boolean isTicketFragment(Fragment fragment) { return false; }
        });
    }

    /** The statistics over the app's own graph, the events kept in [events]. */
    private static TicketStatisticsInteractor statistics(List<StatisticsEvent> events) {
        // This needs the app's component to exist already, which it does under the Robolectric
        // application. Most of the statistics collaborators below come from it.
        AppComponent app = AppComponent.Companion.get();
        // Only the event is recorded, and its parameters are dropped, so the tests can count
        // events but not inspect their contents.
        StatisticsTracker tracker = new StatisticsTracker() {
            @Override public void trackEvent(@NonNull StatisticsEvent event, @NonNull Map<StatisticsParam, ?> params,
                    StatisticsProperty.Operation operation, @NonNull Map<StatisticsParam, ?> extraParams) {
                events.add(event);
            }
        };
        // The sign matches the one show gives every ticket.
        Proposal proposal = new Proposal();
        proposal.setSign("SIGN");
        SearchParams searchParams = new SearchParams.Builder().passengers(new ru.cyvatix.core.search.params.Passengers(2, 0, 0))
                .tripClass("Y").currency("RUB").source("search_form").addSegment("MOW", "IST", "2027-03-20").build();
        // Every lookup returns the single proposal or an empty map or list, so the statistics find
        // that one ticket and no airports, airlines or gates.
        TicketDataProvider provider = new TicketDataProvider() {
            @NonNull @Override public Proposal getTicket() { return proposal; }
            @NonNull @Override public Observable<Proposal> observeTicket(@NonNull String sign) { return Observable.just(proposal); }
            @Override public void changeTicket(@NonNull String sign) { }
            @NonNull @Override public List<Proposal> filteredTickets() { return asList(proposal); }
            @NonNull @Override public Map<String, AirportData> airports() { return emptyMap(); }
            @NonNull @Override public Map<String, AirlineData> airlines() { return emptyMap(); }
            @NonNull @Override public Map<String, GateData> gatesInfo() { return emptyMap(); }
            @NonNull @Override public SearchParams searchParams() { return searchParams; }
            @NonNull @Override public List<SearchTag> searchTags() { return emptyList(); }
        };
        // The browser statistics get the same tracker, so any event they track lands in the same
        // list.
        BrowserStatisticsInteractor browserStatistics = new BrowserStatisticsInteractor(app.asAppStatistics(), app.baggageInfoRepository(),
                new BrowserStatistics(app.buyStatisticsPersistentData(), app.searchStatistics(), app.statisticsMapper(), tracker),
                app.buyStatisticsPersistentData(), app.resultsStatsPersistentData(), app.profileStorage(), app.documentsRepository(), app.rxSchedulers());
        return new TicketStatisticsInteractor(tracker, new SearchResultsExpirationInteractor(app.searchParamsRepository()),
                app.currencyPriceConverter(), app.resultsStatsPersistentData(), app.searchDataRepository(), provider, browserStatistics,
                app.clientBadgesRepository(), new TicketStatistics(tracker), app.searchDashboard(), app.currenciesRepository(),
                new TicketInfoStatesRepository(new TicketInfoStatesDataSource()));
    }
}
