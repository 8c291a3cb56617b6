/*
 * Runs AssistedBookingRepository against the booking API of the app component that
 * StandInServerApplication sets up, blocking on each call. It checks how the server's answers map
 * to Response and result types. init clicks first and then inits with the click's data; book uses
 * the order id that a successful init returned. The helpers return Object, either the mapped
 * result or the failed Response, so each assertion casts to the case it expects.
 */
package cyvatix.flights.booking.assisted.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.model.BookParams;
import cyvatix.flights.booking.assisted.domain.model.BookResult;
import cyvatix.flights.booking.assisted.domain.model.ClickData;
import cyvatix.flights.booking.assisted.domain.model.InitResult;
import cyvatix.flights.booking.assisted.domain.model.Price;
import cyvatix.flights.booking.assisted.domain.model.Response;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

import ru.cyvatix.StandInServerApplication;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.buy.BuyInfo;

/**
 * The init and book answers of the assisted booking server (the stand-in server) as the app's
 * repository maps them: gate 103 sells MOW→IST on 20 March 2027 (flight 26 of the data, 16 900 RUB).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class AssistedBookingRepositoryTest {

    /**
     * Built through the DI module's provider from the application's component, so the test runs
     * the same mapping the app uses.
     */
    private final AssistedBookingRepository repository =
            cyvatix.flights.booking.assisted.di.AssistedBookingModule.INSTANCE.provideAssistedBookingRepository(
                    AppComponent.Companion.get().assistedBookingApi());

    /**
     * A failed click is returned as is and init is skipped. Otherwise the init's Success data is
     * returned, or its failed Response.
     */
    private Object init(String gate, String proposal, long price) {
        AssistedBookingInitParams params = new AssistedBookingInitParams(
                new BuyInfo(gate, "Gate", "search-1", proposal, price, "sign"),
                new AssistedBookingInitData.Ticket(Collections.emptyList(), new Price("RUB", price)),
                Collections.emptyMap(),
                new AssistedBookingInitParams.Passengers(1, 0, 0));
        // Blocks until the click call finishes, which keeps the test synchronous.
        Response<ClickData> click = repository.click(params).blockingGet();
        if (!(click instanceof Response.Success)) return click;
        Response<InitResult> init = repository.init(((Response.Success<ClickData>) click).getData(), params.getPassengers()).blockingGet();
        return init instanceof Response.Success ? ((Response.Success<InitResult>) init).getData() : init;
    }

    /**
     * One passenger with a TR passport and a fixed phone; only the fare id, email, first name and
     * birth date vary between cases.
     */
    private static BookParams params(String fareId, String email, String firstName, LocalDate birthDate) {
        BookParams.Document document = new BookParams.Document(BookParams.DocumentType.NON_RUSSIAN_PASSPORT, "753214567",
                LocalDate.of(2030, 1, 1), "TR", "SMITH", firstName, null, BookParams.Gender.MALE, birthDate);
        return new BookParams(new BookParams.Contacts(email, "+79161234567"),
                Collections.singletonList(new BookParams.Passenger(document)), fareId);
    }

    private Object book(String orderId, BookParams params) {
        Response<BookResult> response = repository.book(orderId, params).blockingGet();
        return response instanceof Response.Success ? ((Response.Success<BookResult>) response).getData() : response;
    }

    @Test
    public void initAnswersTheOrderOrWhyNot() {
        // An unknown proposal comes back as a 404 ClientError, not as an InitResult.
        assertEquals(404, ((Response.Failure.ClientError) init("103", "99103", 16900)).getCode());
        assertSame(InitResult.TicketUnavailable.INSTANCE, init("101", "26101", 16200));
        // The same proposal sent with price 9000 instead of 16900 comes back as PricesOutdated.
        assertSame(InitResult.PricesOutdated.INSTANCE, init("103", "26103", 9000));

        // At the expected price init succeeds, with three tariffs (the first totalling 16900) and
        // three insurances.
        AssistedBookingInitData data = ((InitResult.Success) init("103", "26103", 16900)).getInitData();
        assertEquals(3, data.getTariffs().size());
        assertEquals(16900.0, data.getTariffs().get(0).getPaymentInfo().getTotalAmount(), 0.0);
        assertEquals("IST", data.getTicket().getSegments().get(0).getFlights().get(0).getArrival());
        assertEquals(3, data.getAdditionalFeatures().getInsurances().size());
    }

    @Test
    public void bookRefusesBadPassengersThenAsksForThePriceRise() {
        String orderId = ((InitResult.Success) init("103", "26103", 16900)).getInitData().getOrderId();
        LocalDate adult = LocalDate.of(1990, 5, 17);

        // A Cyrillic first name and a 2020 birth date are each refused as ValidationError. An
        // unknown fare id is a 400 ClientError instead.
        assertTrue(book(orderId, params("light", "a@b.com", "Иван", adult)) instanceof BookResult.ValidationError);
        assertTrue(book(orderId, params("light", "a@b.com", "IVAN", LocalDate.of(2020, 1, 1))) instanceof BookResult.ValidationError);
        assertEquals(400, ((Response.Failure.ClientError) book(orderId, params("nope", "a@b.com", "IVAN", adult))).getCode());
        // The sold-out@ email makes the server answer TicketUnavailable.
        assertSame(BookResult.TicketUnavailable.INSTANCE, book(orderId, params("light", "sold-out@b.com", "IVAN", adult)));

        // The first price-rise@ request reports the new total, 18083.
        BookResult.PriceChanged changed = (BookResult.PriceChanged) book(orderId, params("light", "price-rise@b.com", "IVAN", adult));
        assertEquals(18083.0, changed.getTariffPaymentInfo().getTotalAmount(), 0.0);
        // Repeating the identical request now books the order, so the server's answer depends on
        // the earlier call for this order. The booked features hold two baggage options in all.
        BookResult.Success booked = (BookResult.Success) book(orderId, params("light", "price-rise@b.com", "IVAN", adult));
        assertEquals(2, booked.getAdditionalFeatures().getBaggages().size() + booked.getAdditionalFeatures().getHandBaggages().size());
    }
}
