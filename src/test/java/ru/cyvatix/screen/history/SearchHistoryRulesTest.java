/*
 * Checks the history repository's rules with no UI and no server. A fake dashboard that finishes
 * each search at once feeds a HistoryRepository backed by a Robolectric database. Four searches
 * check that a repeat moves to the top while a different passenger count stays separate. Twenty
 * more dated searches then check that only the twenty newest remain, newest first.
 */
package ru.cyvatix.screen.history;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.db.helper.CyvatixDatabaseHelper;
import ru.cyvatix.db.objects.HistoryDbModel;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.searching.SearchDataRepositoryImpl;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchProgress;

/** What the search history keeps of the searches that finish. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryRulesTest {

    /** Each started search finishes at once. */
    private static final class FinishingDashboard implements SearchDashboard {
        /**
         * Starts at Idle and hands its latest value to each new subscriber, then every later
         * Finished.
         */
        private final BehaviorSubject<SearchProgress> progress = BehaviorSubject.createDefault(SearchProgress.Idle.INSTANCE);
        private SearchParams current;

        @Override public SearchParams getCurrentSearchParams() { return current; }

        /**
         * Stores the params before emitting Finished, so a reader of getCurrentSearchParams on
         * that emission sees the search that just finished; the whole call is synchronous.
         */
        @Override public void startSearch(SearchParams searchParams, SearchSource source) {
            current = searchParams;
            progress.onNext(new SearchProgress.Finished(1, 3200L));
        }

        @Override public Observable<SearchProgress> observeSearch() { return progress; }
    }

    private static SearchParams search(String destination, String date, int adults) {
        return new SearchParams.Builder().source("form").tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .passengers(new Passengers(adults, 0, 0)).currency("rub")
                .addSegment("MOW", destination, date).build();
    }

    private static String route(HistoryDbModel item) {
        return item.getSegments().get(0).getDestination() + " " + item.getPassengers().getAdults();
    }

    @Test
    public void aRepeatedSearchMovesToTheTopAndOnlyTheTwentyLatestStay() {
        FinishingDashboard dashboard = new FinishingDashboard();
        // Built before any search starts, so every search below finishes after the repository
        // already holds the dashboard.
        HistoryRepository history = new HistoryRepository(
                new CyvatixDbManager(new CyvatixDatabaseHelper(RuntimeEnvironment.getApplication())),
                dashboard, new SearchDataRepositoryImpl());

        // Trace: LED with 1 adult, PAR with 1, LED with 2, then LED with 1 again. The repeat moves
        // the first LED row to the top instead of adding a fourth row. LED with 2 stays apart
        // because its adult count differs, giving LED 1, LED 2, PAR 1.
        dashboard.startSearch(search("LED", "2027-03-05", 1), SearchSource.SearchForm.INSTANCE);
        dashboard.startSearch(search("PAR", "2027-03-05", 1), SearchSource.SearchForm.INSTANCE);
        dashboard.startSearch(search("LED", "2027-03-05", 2), SearchSource.SearchForm.INSTANCE);
        dashboard.startSearch(search("LED", "2027-03-05", 1), SearchSource.SearchForm.INSTANCE);
        List<HistoryDbModel> items = history.getHistory().blockingGet();
        assertEquals(3, items.size());
        assertEquals("LED 1", route(items.get(0)));
        assertEquals("LED 2", route(items.get(1)));
        assertEquals("PAR 1", route(items.get(2)));

        // Twenty more searches, 2027-04-10 to 2027-04-29, each on a new date, for 23 rows in all.
        // The cap keeps the 20 newest, so every March row drops and the list runs from 04-29 down
        // to 04-10.
        for (int day = 10; day < 30; day++) {
            dashboard.startSearch(search("LED", "2027-04-" + day, 1), SearchSource.SearchForm.INSTANCE);
        }
        items = history.getHistory().blockingGet();
        assertEquals(20, items.size());
        assertEquals("2027-04-29", items.get(0).getSegments().get(0).getDate());
        assertEquals("2027-04-10", items.get(19).getSegments().get(0).getDate());
    }
}
