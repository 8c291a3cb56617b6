/*
 * Checks BuyButtonState.Companion.of on five combinations of offers, a running search and a buy
 * row.
 */
package cyvatix.flights.search.ticket;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import cyvatix.flights.search.ticket.presentation.TicketViewState.TicketContent.BuyButtonState;

/** The ticket screen's buy button: which state a ticket gives it. */
public class TicketBuyButtonStateTest {

    private static BuyButtonState of(boolean hasOffers, boolean isSearchRunning, boolean hasBuyRow) {
        return BuyButtonState.Companion.of(hasOffers, isSearchRunning, hasBuyRow);
    }

    @Test
    public void aRunningSearchWaitsThenASoldTicketShowsTheButtonAndAnUnsoldOneHidesIt() {
        // While the search is running, both cases shown give UPDATING, whether or not offers and a
        // buy row exist.
        assertEquals(BuyButtonState.UPDATING, of(true, true, true));
        assertEquals(BuyButtonState.UPDATING, of(false, true, false));
        // Once the search has stopped, offers with a buy row give STICKY, offers without one give
        // DEFAULT, and no offers give DISAPPEARED.
        assertEquals(BuyButtonState.STICKY, of(true, false, true));
        assertEquals(BuyButtonState.DEFAULT, of(true, false, false));
        assertEquals(BuyButtonState.DISAPPEARED, of(false, false, false));
    }
}
