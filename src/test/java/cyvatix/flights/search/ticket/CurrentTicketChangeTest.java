/*
 * Wires a real TicketDataRepository and the current-ticket use cases over an in-memory
 * TicketDataSource. Updates come from a PublishSubject filtered by sign, and each changeTicket
 * call is recorded. A PublishSubject delivers only to subscribers that already exist, so onNext
 * plays a search update only for signs being observed at that moment.
 */
package cyvatix.flights.search.ticket;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource;
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource;
import cyvatix.flights.search.ticket.data.repository.TicketDataRepository;
import cyvatix.flights.search.ticket.domain.model.TicketData;
import cyvatix.flights.search.ticket.domain.model.TicketOfferType;
import cyvatix.flights.search.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.HasCurrentTicketUseCase;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import cyvatix.flights.search.ticket.params.TicketOpenSource;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Changing the screen's current ticket: what an update of the search keeps and what another sign resets. */
@RunWith(RobolectricTestRunner.class)
public class CurrentTicketChangeTest {

    /**
     * Search updates, pushed by the test with onNext; earlier values are not replayed to later
     * subscribers.
     */
    private final PublishSubject<TicketData> searchUpdates = PublishSubject.create();
    /**
     * Signs passed to changeTicket, in order, so the test can count how often the ticket really
     * changed.
     */
    private final List<String> providerChanges = new ArrayList<>();
    private final TicketDataSource source = new TicketDataSource() {
        @Override
        public Observable<TicketData> observe(String sign) {
            // The sign filter makes a subscription for one sign ignore updates for any other.
            return searchUpdates.filter(ticket -> ticket.getSign().equals(sign));
        }

        @Override
        public void changeTicket(String sign) {
            providerChanges.add(sign);
        }
    };
    private final TicketDataRepository repository = new TicketDataRepository(source, new CurrentTicketDataSource());
    private final GetCurrentTicketUseCase current = new GetCurrentTicketUseCase(repository);
    private final ChangeCurrentTicketUseCase change = new ChangeCurrentTicketUseCase(repository, current,
            new HasCurrentTicketUseCase(repository), source, new TicketInitialParams("A", new TicketOpenSource("results")));

    private static TicketData ticket(String sign) {
        return new TicketData(sign, Collections.emptyList(), Collections.emptyList(), TicketOfferType.MAIN, 1, false, null, null);
    }

    @Test
    public void anUpdateKeepsThePickedOfferTypeAndAnotherSignStartsAfresh() {
        change.invoke("A");
        searchUpdates.onNext(ticket("A"));
        // The offer type is chosen after the first update, so the second update of the same sign
        // must keep it.
        repository.selectOfferType(TicketOfferType.BAGGAGE);
        searchUpdates.onNext(ticket("A"));
        assertEquals(TicketOfferType.BAGGAGE, current.invoke().getSelectedOfferType());

        // Invoking with the sign that is already current does not call changeTicket again, so the
        // list still holds a single A.
        change.invoke("A");
        assertEquals(Collections.singletonList("A"), providerChanges);

        change.invoke("B");
        // After switching to B, an update for A leaves the current ticket at A; it becomes B only
        // on B's first update, and the offer type is back at MAIN.
        searchUpdates.onNext(ticket("A"));
        assertEquals("A", current.invoke().getSign());
        searchUpdates.onNext(ticket("B"));
        assertEquals("B", current.invoke().getSign());
        assertEquals(TicketOfferType.MAIN, current.invoke().getSelectedOfferType());
        // One change for A and one for B.
        assertEquals(2, providerChanges.size());
    }
}
