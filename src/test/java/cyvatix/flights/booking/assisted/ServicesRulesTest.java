/*
 * Checks ServicesDataModelMapper on plain domain objects: which offered services show as checked,
 * the order they are listed in, each one's description, and the price parts and total the services
 * screen shows. The fare and baggage inputs come from the helpers of FareRulesTest and
 * BaggageRulesTest.
 */
package cyvatix.flights.booking.assisted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ixdelia.utils.resources.StringProvider;

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures;
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalServiceType;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.domain.model.Price;
import cyvatix.flights.booking.assisted.services.mapper.ServicesDataModelMapper;
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceItemModel;
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceModel;
import cyvatix.flights.booking.assisted.services.model.ServicesDataModel;

/** The services screen: which services are on, in which order, and what the order costs with them. */
public class ServicesRulesTest {

    /**
     * Renders a string resource as its id followed by the format arguments in brackets, so a test
     * can see which arguments a description was built with.
     */
    static final StringProvider STRINGS = (resId, formatArgs) -> resId + Arrays.toString(formatArgs);

    static AdditionalFeatures.AdditionalService service(String id, AdditionalServiceType type, double price) {
        return new AdditionalFeatures.AdditionalService(AdditionalFeatures.SsrCode.ADDITIONAL_SERVICE, id, type,
                new Price("RUB", price));
    }

    @Test
    public void bookedServicesAreOnTheListFollowsTheTypesOrderAndTheTotalAddsWhatIsBooked() {
        AdditionalFeatures.AdditionalService checkIn = service("s1", AdditionalServiceType.ONLINE_CHECK_IN, 300);
        AdditionalFeatures.AdditionalService warranty = service("s2", AdditionalServiceType.WARRANTY_RETURN_TICKET, 990);
        AssistedBookingInitData.Tariff fare = FareRulesTest.tariff("light", true, false, 10000,
                AssistedBookingInitData.TariffBaggageStatus.Unknown.INSTANCE, AssistedBookingInitData.TariffFeatureStatus.Unknown.INSTANCE);

        // Two services are offered, check-in then warranty, and only check-in is booked. One
        // baggage entry costs 2000 and the fourth list is empty. The fare totals 10000.
        ServicesDataModel model = ServicesDataModelMapper.INSTANCE.ServicesDataModel(
                Arrays.asList(checkIn, warranty), Collections.singletonList(checkIn),
                Collections.singletonList(BaggageRulesTest.added(0, 2000)), Collections.emptyList(), fare,
                new AssistedBookingInitData.GateInfo("103", "Assisted Gate", ""), STRINGS);

        List<AdditionalServiceItemModel> services = model.getAdditionalServices();
        // The warranty comes first although it was offered second, so the list follows the order
        // of the service types, not the input order.
        assertEquals(AdditionalServiceModel.AdditionalServiceTypeModel.WARRANTY_RETURN_TICKET, services.get(0).getAdditionalService().getType());
        assertEquals(false, services.get(0).isChecked());
        // The warranty's description names the gate.
        assertEquals(true, services.get(0).getAdditionalService().getDescription().endsWith("[Assisted Gate]"));
        // Check-in is checked because it is in the booked list.
        assertEquals(true, services.get(1).isChecked());
        // No description for this type.
        assertNull(ServicesDataModelMapper.INSTANCE.AdditionalServiceModel(
                service("s3", AdditionalServiceType.NOTICE_SMS_FLIGHT_CANCEL, 100), "Gate", STRINGS).getDescription());

        assertEquals(new Price("RUB", 10000), model.getFareTotalPrice());
        // With nothing booked for insurance the total is null, not a zero price.
        assertNull(model.getBookedInsuranceTotalPrice());
        assertEquals(new Price("RUB", 2000), model.getBookedAdditionalBaggageTotalPrice());
        // Fare 10000 + booked check-in 300 + baggage 2000 = 12300; the unbooked warranty's 990 is
        // not added.
        assertEquals(new Price("RUB", 12300), model.getTotalPrice());
    }
}
