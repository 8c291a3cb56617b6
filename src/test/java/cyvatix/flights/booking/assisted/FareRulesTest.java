/*
 * Checks FareModelMapper against tariffs built by the tariff and initData helpers, which
 * ServicesRulesTest also uses. It covers which tariffs become fares, how the booked fare is chosen
 * and priced, and how a tariff's baggage and service statuses become fare attributes. The helpers
 * build plain domain objects with no Android or server involved, so the tests call the mapper
 * directly. bookedFare supplies the fare id that decides which fare is selected and what every
 * price difference is measured against.
 */
package cyvatix.flights.booking.assisted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffBaggageStatus;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffFeatureStatus;
import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance;
import cyvatix.flights.booking.assisted.domain.model.BaggageType;
import cyvatix.flights.booking.assisted.domain.model.Price;
import cyvatix.flights.booking.assisted.fareselector.mapper.FareModelMapper;
import cyvatix.flights.booking.assisted.fareselector.model.FareModel;
import cyvatix.flights.booking.assisted.repository.model.BookingParams;

/** Which fares the fare selector shows, what each costs against the booked one, and what each allows. */
public class FareRulesTest {

    /**
     * Shared by both tests so equality checks can compare the same allowance on both sides of the
     * mapping.
     */
    static final BaggageAllowance BAG_23 = new BaggageAllowance("1PC23", 1, 23, null);

    /**
     * Only the checked-baggage status and the refund status vary. One feature slot is fixed to
     * Paid, which the attribute test expects to come out as CHOOSE_SEATS. The other slots are
     * Unknown, so they drop out of the attributes. The total is in RUB.
     */
    static AssistedBookingInitData.Tariff tariff(String id, boolean selected, boolean notFound, double total,
                                                 TariffBaggageStatus baggage, TariffFeatureStatus refund) {
        return new AssistedBookingInitData.Tariff(id, "Fare " + id, null, null, selected, notFound,
                new AssistedBookingInitData.TariffFeatures(baggage, TariffBaggageStatus.Unknown.INSTANCE,
                        TariffFeatureStatus.Unknown.INSTANCE, TariffFeatureStatus.Paid.INSTANCE,
                        TariffFeatureStatus.Unknown.INSTANCE, TariffFeatureStatus.Unknown.INSTANCE, refund,
                        TariffFeatureStatus.Unknown.INSTANCE, Collections.emptyList()),
                new AssistedBookingInitData.TariffPaymentInfo("RUB", total));
    }

    /**
     * Wraps the tariffs in order order-1 with a one-flight SVO to IST ticket at 10000 RUB and the
     * given features; the other parts are empty.
     */
    static AssistedBookingInitData initData(List<AssistedBookingInitData.Tariff> tariffs, AdditionalFeatures features) {
        AssistedBookingInitData.Ticket.Flight flight = new AssistedBookingInitData.Ticket.Flight("SVO", "IST",
                "2027-03-20", "10:05", "2027-03-20", "13:45", 220, "SU", "SU", "2130");
        AssistedBookingInitData.Ticket ticket = new AssistedBookingInitData.Ticket(
                Collections.singletonList(new AssistedBookingInitData.Ticket.Segment(Collections.singletonList(flight))),
                new Price("RUB", 10000));
        return new AssistedBookingInitData("order-1", tariffs, ticket, Collections.emptyMap(),
                new AssistedBookingInitData.GateInfo("103", "Assisted Gate", "https://gate.example/legal"),
                features, Collections.emptyList());
    }

    static AdditionalFeatures noFeatures() {
        return new AdditionalFeatures(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList());
    }

    /**
     * Only the fare id is set: contacts are empty strings and there are no passengers.
     */
    static BookingParams bookedFare(String fareId) {
        return new BookingParams(fareId, new BookingParams.Contacts("", ""), Collections.emptyList());
    }

    @Test
    public void faresLeaveOutNotFoundOnesAndArePricedAgainstTheBookedFare() {
        AssistedBookingInitData data = initData(Arrays.asList(
                tariff("light", true, false, 10000, TariffBaggageStatus.NotAllowed.INSTANCE, TariffFeatureStatus.NotAllowed.INSTANCE),
                tariff("gone", false, true, 9000, TariffBaggageStatus.NotAllowed.INSTANCE, TariffFeatureStatus.NotAllowed.INSTANCE),
                tariff("flex", false, false, 12500, new TariffBaggageStatus.Allowed(BAG_23), TariffFeatureStatus.Free.INSTANCE)),
                noFeatures());

        // The booked fare is flex, while the light tariff carries selected=true; the assertions
        // show that selection follows the booking's fare id, not the tariff's flag.
        List<FareModel> fares = FareModelMapper.INSTANCE.fares(data, bookedFare("flex"));

        // gone is left out because its notFound flag is set, which leaves two fares in input
        // order.
        assertEquals(2, fares.size());
        assertEquals("light", fares.get(0).getId());
        assertEquals(false, fares.get(0).getSelected());
        // The difference is this fare's total minus the booked one's: 10000 − 12500 = −2500, so a
        // cheaper fare shows a negative amount.
        assertEquals(new Price("RUB", -2500), fares.get(0).getPriceDifference());
        assertEquals("flex", fares.get(1).getId());
        assertEquals(true, fares.get(1).getSelected());
        // The booked fare is priced against itself: 12500 − 12500 = 0.
        assertEquals(new Price("RUB", 0), fares.get(1).getPriceDifference());
    }

    @Test
    public void fareAttributesFollowTheFaresBaggageAndServicesAndLeaveOutUnknownOnes() {
        // The total of 1 plays no part here; only the features are mapped.
        List<FareModel.FareAttributeModel> flex = FareModelMapper.INSTANCE.fareAttributes(
                tariff("flex", false, false, 1, new TariffBaggageStatus.Allowed(BAG_23), new TariffFeatureStatus.Allowed("2500 RUB")).getFeatures());

        // Checked baggage, refund, seats (paid); hand baggage and the other services are unknown.
        assertEquals(Arrays.asList(
                new FareModel.FareAttributeModel.FareBaggageModel(BaggageType.CHECKED_BAGGAGE,
                        new FareModel.FareBaggageAvailabilityModel.Allowed(BAG_23)),
                new FareModel.FareAttributeModel.FareServiceModel(FareModel.FareServiceType.REFUND,
                        new FareModel.FareServiceAvailabilityModel.Allowed("2500 RUB")),
                new FareModel.FareAttributeModel.FareServiceModel(FareModel.FareServiceType.CHOOSE_SEATS,
                        FareModel.FareServiceAvailabilityModel.Paid.INSTANCE)), flex);

        // NotAllowed is kept as an attribute, unlike Unknown, which yields null and is dropped
        // from the list above.
        assertEquals(FareModel.FareBaggageAvailabilityModel.NotAllowed.INSTANCE, FareModelMapper.INSTANCE
                .fareBaggageOrNull(BaggageType.CHECKED_BAGGAGE, TariffBaggageStatus.NotAllowed.INSTANCE).getAvailability());
        assertNull(FareModelMapper.INSTANCE.fareBaggageOrNull(BaggageType.CARRY_ON_BAGGAGE, TariffBaggageStatus.Unknown.INSTANCE));
        assertNull(FareModelMapper.INSTANCE.fareServiceOrNull(FareModel.FareServiceType.MILES, TariffFeatureStatus.Unknown.INSTANCE));
    }
}
