package ru.cyvatix.screen.searching;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import cyvatix.flights.search.results.ui.view.SubscribeButtonState;
import kotlin.Pair;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion;

/**
 * The searching screen as its presenter drives it: the search's title and progress, the
 * placeholders that end a search without results, the suggestions shown while waiting.
 * <p>
 * Written in Java: the screens override {@link #buildPlanePath} with a read-only or a mutable list.
 */
public interface SearchingView {

    void displayToolbar(boolean shouldDisplayToolbar);

    void setToolbarTitle(String title);

    void setToolbarSubtitle(String subtitle);

    void buildPlanePath(SearchParams searchParams, List<Pair<String, LatLng>> iataWithPositions, int currentProgress);

    void setSubscribeButtonState(SubscribeButtonState state, boolean animate);

    void setFoundTicketsCountAndPrice(int ticketsCount, String fromPrice, int passengers, boolean totalPricePerPassenger);

    void setTitleData(String from, String to, boolean isComplex, String departDate, String returnDate);

    void setPlaneProgress(int progress);

    void finishSearching(int currentProgress);

    void showNoInternetToast();

    void showSubscriptionNotAvailableForBusinessClassToast();

    void showSubscriptionErrorToast(Throwable throwable);

    void showErrorPlaceholder(String message, boolean shouldAnimateToolbarHeight);

    void showNoResultsPlaceholder(boolean shouldAnimateToolbarHeight);

    void hideNoResultsView(boolean shouldAnimateToolbarHeight);

    void showNeedHotelTooltip();

    void hideNeedHotelTooltip();

    void displayWaitingSuggestion(WaitingSuggestion suggestion);

    void dismissSuggestions(boolean animate);

    /** Dismisses the suggestions with their animation. */
    default void dismissSuggestions() {
        dismissSuggestions(true);
    }

    void loadAds();

    void changeVisibilityPriceCalendarButton(boolean isVisible);
}
