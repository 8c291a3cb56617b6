/*
 * Gives typed access to the single TicketView inside a results row. bind() either returns a
 * binding with a non-null ticketView or throws, and getRoot() hands back the root it was given.
 */
package cyvatix.flights.search.results.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.R;
import cyvatix.flights.search.results.ticket.TicketView;

/**
 * The views of item_result_ticket: a results row that holds one ticket card.
 */
public final class ItemResultTicketBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TicketView ticketView;

    private ItemResultTicketBinding(@NonNull View rootView, @NonNull TicketView ticketView) {
        this.rootView = rootView;
        this.ticketView = ticketView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResultTicketBinding bind(@NonNull View rootView) {
        TicketView ticketView = rootView.findViewById(R.id.ticketView);
        // A missing view fails at bind time with the id's resource name, instead of failing later
        // at first use.
        if (ticketView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.ticketView)));
        }
        return new ItemResultTicketBinding(rootView, ticketView);
    }
}
