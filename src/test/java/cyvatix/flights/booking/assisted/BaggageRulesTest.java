/*
 * Checks how the additional-baggage mappers decide between one shared choice for all segments and
 * a choice per segment, and how the next piece is priced. Each test builds baggage offers with
 * offer() and already chosen pieces with added(). state() puts them into a two-segment round trip
 * and runs them through AdditionalBaggageModelMapper and then AdditionalBaggageStateMapper. The
 * tests then cast the resulting State to the expected subtype and read prices and item counts from
 * its groups.
 */
package cyvatix.flights.booking.assisted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageMvpView.State;
import cyvatix.flights.booking.assisted.additionalbaggage.mapper.AdditionalBaggageModelMapper;
import cyvatix.flights.booking.assisted.additionalbaggage.mapper.AdditionalBaggageStateMapper;
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageInfoModel;
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel;
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.AllSegmentsAdditionalBaggageItemModel;
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel.SegmentAdditionalBaggageItemModel;
import cyvatix.flights.booking.assisted.additionalbaggage.model.SegmentInfoModel;
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.model.BaggageType;
import cyvatix.flights.booking.assisted.domain.model.Price;

/**
 * When the baggage screen offers one choice for all segments or a choice per segment, and what
 * the next piece costs.
 */
public class BaggageRulesTest {

    /**
     * Shared baggage description that added() attaches to every piece it builds.
     */
    static final AdditionalBaggageInfoModel BAG = new AdditionalBaggageInfoModel(BaggageType.CHECKED_BAGGAGE, FareRulesTest.BAG_23);
    static final Map<String, AssistedBookingInitParams.Airport> AIRPORTS = Collections.singletonMap(
            "IST", new AssistedBookingInitParams.Airport("Istanbul Airport", "Istanbul", "TR"));

    /**
     * Builds an offer for one segment whose price list is indexed by piece: the first price is for
     * the first piece, the second price is for the next one. For example, offer(0, 2000, 3000)
     * prices the first piece on segment 0 at 2000 and a second piece there at 3000.
     */
    static AdditionalFeatures.AdditionalBaggage offer(int segmentIndex, double... prices) {
        Price[] list = new Price[prices.length];
        for (int i = 0; i < prices.length; i++) list[i] = new Price("RUB", prices[i]);
        return new AdditionalFeatures.AdditionalBaggage(AdditionalFeatures.SsrCode.BAGGAGE, FareRulesTest.BAG_23,
                Arrays.asList(list), segmentIndex, 0);
    }

    static SegmentAdditionalBaggageItemModel added(int segmentIndex, double price) {
        return new SegmentAdditionalBaggageItemModel(BAG, 0, segmentIndex, new Price("RUB", price));
    }

    /** A round trip SVO → IST → SVO with [offers] for passenger 0. */
    static State state(List<AdditionalFeatures.AdditionalBaggage> offers, List<SegmentAdditionalBaggageItemModel> added,
                       boolean bySegmentRequested) {
        // Starts from the shared fixture's init data and then replaces only the ticket and the
        // features.
        AssistedBookingInitData base = FareRulesTest.initData(Collections.emptyList(), FareRulesTest.noFeatures());
        // The outbound flight is reused from the fixture as segment 0.
        AssistedBookingInitData.Ticket.Flight there = base.getTicket().getSegments().get(0).getFlights().get(0);
        AssistedBookingInitData.Ticket.Flight back = new AssistedBookingInitData.Ticket.Flight("IST", "SVO",
                "2027-03-27", "15:00", "2027-03-27", "18:40", 220, "SU", "SU", "2131");
        // Rebuilds the ticket as two segments of one flight each and keeps the fixture's total
        // price. The offers become the only features, with the other three lists left empty.
        AssistedBookingInitData data = base.copy(base.getOrderId(), base.getTariffs(),
                new AssistedBookingInitData.Ticket(Arrays.asList(
                        new AssistedBookingInitData.Ticket.Segment(Collections.singletonList(there)),
                        new AssistedBookingInitData.Ticket.Segment(Collections.singletonList(back))),
                        base.getTicket().getTotalPrice()),
                base.getAirports(), base.getGateInfo(),
                new AdditionalFeatures(offers, Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                base.getPassengerTypes());
        // The model mapper runs first so that the state mapper can choose the state type from the
        // offers, the added pieces and the user's request.
        return AdditionalBaggageStateMapper.INSTANCE.State(
                AdditionalBaggageModelMapper.INSTANCE.AdditionalBaggageModel(data, AIRPORTS, added), bySegmentRequested);
    }

    @Test
    public void theSameOfferOnEverySegmentIsOneChoiceForAllSegmentsPricedTogether() {
        // Both segments have an offer, so the first piece for all segments costs 2000 + 2500 =
        // 4500.
        State state = state(Arrays.asList(offer(0, 2000, 3000), offer(1, 2500, 3500)), Collections.emptyList(), false);

        State.AdditionalBaggageForAllSegments all = (State.AdditionalBaggageForAllSegments) state;
        // The per-segment view stays selectable even while the shared choice is shown.
        assertTrue(all.isSelectionBaggageForEachSegmentAvailable());
        AllSegmentsAdditionalBaggageItemModel next = all.getBaggageForAllSegments().get(0).getAvailableBaggageItems().get(0);
        assertEquals(new Price("RUB", 4500), next.getPrice());

        // With one piece on each segment, the next one is priced by the offers' second prices.
        State afterOne = state(Arrays.asList(offer(0, 2000, 3000), offer(1, 2500, 3500)),
                Arrays.asList(added(0, 2000), added(1, 2500)), false);
        // The two per-segment pieces appear as one added item for all segments, and the next piece
        // costs 3000 + 3500 = 6500. The total is still the added prices, 2000 + 2500 = 4500.
        AdditionalBaggageItemGroupModel<?> group = ((State.AdditionalBaggageForAllSegments) afterOne).getBaggageForAllSegments().get(0);
        assertEquals(new Price("RUB", 6500), ((AllSegmentsAdditionalBaggageItemModel) group.getAvailableBaggageItems().get(0)).getPrice());
        assertEquals(1, group.getAddedBaggageItems().size());
        assertEquals(new Price("RUB", 4500), afterOne.getAddedBaggageTotalPrice());
    }

    @Test
    public void offersOrPiecesThatDifferBySegmentOrTheUsersAskMakeAChoicePerSegment() {
        // An offer on one segment only.
        assertTrue(state(Collections.singletonList(offer(0, 2000)), Collections.emptyList(), false)
                instanceof State.AdditionalBaggageBySegment);
        // A piece added on one segment only.
        assertTrue(state(Arrays.asList(offer(0, 2000), offer(1, 2500)), Collections.singletonList(added(0, 2000)), false)
                instanceof State.AdditionalBaggageBySegment);
        // The user asked for segments.
        State asked = state(Arrays.asList(offer(0, 2000), offer(1, 2500)), Collections.singletonList(added(0, 2000)), true);
        // When bySegmentRequested is true, the per-segment state is built even though both
        // segments have offers.
        Map<SegmentInfoModel, ? extends List<?>> bySegment = ((State.AdditionalBaggageBySegment) asked).getBaggageBySegment();
        SegmentInfoModel there = new SegmentInfoModel(0, "Istanbul", "SVO");
        // Segment 0's first group holds one added piece.
        AdditionalBaggageItemGroupModel<?> thereGroup = (AdditionalBaggageItemGroupModel<?>) bySegment.get(there).get(0);
        // The only price of the first segment's offer is used up: nothing more to add there.
        assertEquals(0, thereGroup.getAvailableBaggageItems().size());
        // The piece added earlier comes back unchanged in its segment's group.
        assertEquals(Collections.singletonList(added(0, 2000)), thereGroup.getAddedBaggageItems());
    }
}
