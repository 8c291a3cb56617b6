/*
 * Checks the hotel screen's rules apart from any search, building views straight on the
 * application. MainActionDelegate drives a Button and the padding under a RecyclerView, and sends
 * each click's action into a PublishRelay. The test collects those actions in a list, so the nth
 * click's action is read back as sent.get(n) across all three delegates. The other two tests check
 * HotelScreenPresenter's choice of main action from a flag and the app type, and bind
 * BestOfferInitial models to a BestOfferInitialContentView and read its views back.
 */
package com.calbelor.ui.screen.hotel;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.calbelor.core.R;
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter;
import com.calbelor.ui.screen.hotel.main.MainActionDelegate;
import com.calbelor.ui.screen.hotel.main.model.MainActionType;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInitialContentView;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferView;
import com.ixdelia.utils.BuildInfo;
import com.jakewharton.rxrelay2.PublishRelay;

import ru.cyvatix.StandInServerApplication;

/**
 * The hotel screen's rules: what the floating main button says and asks for by the kind of main
 * action and the best offer's state, and how the best offer shows its price before an offer is
 * found (the price so far, or the hotel's price level).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApplication.class)
public class HotelScreenRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainButtonFollowsTheActionTypeAndTheBestOffer() {
        PublishRelay<Object> actions = PublishRelay.create();
        List<Object> sent = new ArrayList<>();
        // The relay hands values only to subscribers already present, so subscribing before any
        // click is what lets the list hold every action in click order.
        actions.subscribe(sent::add);
        Button button = new Button(app);
        RecyclerView list = new RecyclerView(app);

        MainActionDelegate book = new MainActionDelegate(actions, button, list);
        book.setupMainActionButton(MainActionType.BOOK, null);
        // With a main action, setup keeps room under the list for the floating button: the
        // standard offset plus the button's height, so the last row can scroll clear of it.
        assertEquals(app.getResources().getDimensionPixelSize(R.dimen.hl_standard_offset)
                + app.getResources().getDimensionPixelSize(R.dimen.hl_button_height), list.getPaddingBottom());
        // no search: the button leads to the search form, shown once the screen asks for it
        book.updateMainActionButton(MainActionType.BOOK,
                new BestOfferModel.BestOfferNotAvailable(BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH));
        assertEquals("Search prices", button.getText().toString());
        // The update sets the text but keeps the button hidden until the screen calls
        // showMainActionButton(true).
        assertEquals(View.GONE, button.getVisibility());
        book.showMainActionButton(true);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Index 0 because this is the first click sent through the relay.
        assertEquals(BestOfferView.Actions.OnChangeSearchParams.INSTANCE, sent.get(0));
        // while the best offer loads: its price so far, and the click waits for the offer
        book.updateMainActionButton(MainActionType.BOOK, initial("340 $", true));
        // The price string from initial("340 $", true) goes into the label as it stands.
        assertEquals("Book for 340 $", button.getText().toString());
        button.performClick();
        assertEquals(BestOfferView.Actions.OnBookLoading.INSTANCE, sent.get(1));
        // an error hides it, and showing the button again does not bring it back
        book.updateMainActionButton(MainActionType.BOOK, BestOfferModel.Error.INSTANCE);
        book.showMainActionButton(true);
        // The error state keeps the button hidden even after a show request.
        assertEquals(View.GONE, button.getVisibility());
        // The saved state still records the show request, so the error state alone is what keeps
        // the button hidden.
        assertEquals(Boolean.TRUE, book.getSavedState().getShouldShowMainAction());
        book.clear();

        // booking's room selection shows at once, whatever the screen asked
        Button select = new Button(app);
        MainActionDelegate rooms = new MainActionDelegate(actions, select, new RecyclerView(app));
        // SavedState(false) starts this delegate as if the screen had asked to hide the button.
        rooms.setupMainActionButton(MainActionType.ROOM_SELECT_BOOKING, new MainActionDelegate.SavedState(false));
        rooms.updateMainActionButton(MainActionType.ROOM_SELECT_BOOKING, initial("", false));
        assertEquals("Select a room", select.getText().toString());
        // Visible without any showMainActionButton call, unlike BOOK above.
        assertEquals(View.VISIBLE, select.getVisibility());
        select.performClick();
        // The list already holds the two BOOK clicks, so this click's action lands at index 2.
        BestOfferView.Actions.OnShowOffers showOffers = (BestOfferView.Actions.OnShowOffers) sent.get(2);
        assertEquals(false, showOffers.getShouldShowBestOffer());

        // no main action: no room kept below the list
        RecyclerView plain = new RecyclerView(app);
        new MainActionDelegate(actions, new Button(app), plain).setupMainActionButton(MainActionType.NONE, null);
        // With MainActionType.NONE, setup leaves no padding, so the bottom padding stays 0.
        assertEquals(0, plain.getPaddingBottom());
    }

    @Test
    public void mainActionByDeviceAndApp() {
        // For CALBELOR a true first argument gives NONE and false gives BOOK; with false, CYVATIX
        // gives ROOM_SELECT.
        assertEquals(MainActionType.NONE, HotelScreenPresenter.Companion.mainActionType(true, BuildInfo.AppType.CALBELOR));
        assertEquals(MainActionType.BOOK, HotelScreenPresenter.Companion.mainActionType(false, BuildInfo.AppType.CALBELOR));
        assertEquals(MainActionType.ROOM_SELECT, HotelScreenPresenter.Companion.mainActionType(false, BuildInfo.AppType.CYVATIX));
    }

    @Test
    public void bestOfferShowsThePriceSoFarOrThePriceLevel() {
        FrameLayout parent = new FrameLayout(app);
        // The view gets a fresh animator and relay that nothing listens to; only its bound views
        // are read.
        BestOfferInitialContentView view = BestOfferInitialContentView.Companion.create(
                parent, ValueAnimator.ofFloat(0f, 1f), PublishRelay.create());

        // No price yet: the title counts the nights, the progress group shows instead of the
        // price, and the book button is visible.
        view.bindTo(new BestOfferModel.BestOfferInitial("", false, 3, 4, "$", 0.25f, false, true));
        assertEquals("Best price for 3 nights", text(view, R.id.bestOfferTitle));
        assertEquals(View.VISIBLE, view.findViewById(R.id.priceGroup).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.price).getVisibility());
        ProgressBar progress = view.findViewById(R.id.progressBar);
        // The expected progress of max / 4 matches the 0.25f passed above; for a bar whose max is
        // 100, that is 25.
        assertEquals(progress.getMax() / 4, progress.getProgress());
        assertEquals(View.VISIBLE, view.findViewById(R.id.bookBtn).getVisibility());

        // With a price and the per-night flag set, the title switches to per night, the price
        // replaces the progress group, and both buttons are hidden.
        view.bindTo(new BestOfferModel.BestOfferInitial("1 020 $", true, 3, 4, "$", 0.5f, true, false));
        assertEquals("Best price per night", text(view, R.id.bestOfferTitle));
        assertEquals("1 020 $", text(view, R.id.price));
        assertEquals(View.VISIBLE, view.findViewById(R.id.price).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.priceGroup).getVisibility());
        assertEquals("All rooms", text(view, R.id.offersBtn));
        assertEquals(View.GONE, view.findViewById(R.id.offersBtn).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.bookBtn).getVisibility());
    }

    /**
     * Fixes every argument except the price and the per-night flag, which are the only two the
     * main-button test varies.
     */
    private static BestOfferModel.BestOfferInitial initial(String price, boolean perNight) {
        return new BestOfferModel.BestOfferInitial(price, perNight, 3, 4, "$", 0.5f, false, true);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
