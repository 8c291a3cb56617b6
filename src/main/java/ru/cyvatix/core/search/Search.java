/*
 * Runs a two-stage search and reports progress as a stream of SearchEvent values. observe() first
 * gets search-id data through SearchIdDataFlowable and copies its currencies, airline rules,
 * segments, id and tags into the shared resultSearchData. It then streams result chunks from
 * SearchDataFlowable for that id. Each chunk list is merged into resultSearchData, classified,
 * validated and given baggage data when needed, then emitted with the current resultSearchData.
 * The field is only reassigned and never reset, so it keeps its state for the life of the
 * instance.
 */
package ru.cyvatix.core.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import ru.cyvatix.core.debug.SearchDebug;
import ru.cyvatix.core.search.object.ResultsSegment;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.core.search.processing.SearchDataValidator;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;
import ru.cyvatix.core.search.searching.SearchDataFlowable;
import ru.cyvatix.core.search.searching.SearchDataMerger;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.core.search.searching.SearchIdDataFlowable;

public class Search {
    private static final String RESULTS_READY_TO_DISPLAY = "ready_to_display";

    private final SearchService searchIdService;
    private final SearchService searchDataService;
    @NonNull
    private SearchEvent convertToSearchEvent(Integer it) {
        // Pairs the event type with whatever resultSearchData holds at that moment, so it must be
        // called only after merging.
        return new SearchEvent(it, resultSearchData);
    }

    private final SearchParams searchParams;
    private final OfferSelectionRule offerSelectionRule;
    private SearchData resultSearchData = new SearchData();

    private final SearchDataValidator searchDataValidator = new SearchDataValidator();
    private final SearchDataMerger searchDataMerger = new SearchDataMerger();

    private Search(SearchService searchIdService,
                   SearchService searchDataService,
                   SearchParams searchParams,
                   OfferSelectionRule offerSelectionRule) {
        this.searchIdService = searchIdService;
        this.searchDataService = searchDataService;
        this.searchParams = searchParams;
        this.offerSelectionRule = offerSelectionRule;
    }

    /**
     * Both services share the same headers, interceptors, DNS and base URL, and differ only in the
     * converter that the type selects.
     */
    public static Search from(
            Context context,
            ClientDeviceInfoHeaderBuilder builder,
            SearchParams searchParams,
            Dns dns,
            @Nullable List<Interceptor> interceptors,
            @NonNull String baseUrl,
            @NonNull OfferSelectionRule offerSelectionRule) {
        SearchService searchIdService = SearchApi.getService(
                context,
                builder,
                dns,
                SearchApi.TYPE_SEARCH_ID,
                interceptors,
                baseUrl);
        SearchService searchDataService = SearchApi.getService(context,
                builder,
                dns,
                SearchApi.TYPE_SEARCH_DATA,
                interceptors,
                baseUrl);
        return new Search(searchIdService,searchDataService,searchParams,offerSelectionRule);
    }

    // 0 - ready to display, 1 - data received, 2 - search complete
    private int getSearchEventType(List<SearchData> searchDataList) {
        // One item with the ready status makes the whole list type 0. Example: lastChunkIds "5"
        // and null with null statuses give 1, while two null lastChunkIds give 2. An empty list
        // gives 2, since allMatch is true when there are no elements.
        if (searchDataList.stream().anyMatch(this::isReadyToDisplay)) {
            return 0;
        } else if (searchDataList.stream().allMatch(searchData -> searchData.getLastChunkId() == null)) {
            return 2;
        } else {
            return 1;
        }
    }

    private Flowable<SearchEvent> handleSearchData(List<SearchData> searchDataList) {
        return Flowable.just(searchDataList)
                .subscribeOn(Schedulers.io())
                .map((result) -> {
                            // Every chunk in the list is merged before the type is computed, so
                            // the event reflects the whole batch.
                            for (SearchData data : result) {
                                SearchDebug.getInstance().addDebugStats(data);
                                mergeSearchData(data);
                            }

                            int searchEventType = getSearchEventType(searchDataList);
                            // Validation runs on the shared result before it is wrapped, so the
                            // emitted event carries the fixed data.
                            handleSearchEvent(searchEventType);
                            return convertToSearchEvent(searchEventType);
                        }
                );
    }

    private void handleSearchEvent(Integer event) {
        switch (event) {
            // Type 0 stamps the completion time each time it is seen, then does the same work as
            // type 1.
            case 0:
                proceedReadyToDisplayEvent();
                break;

            // A completed search gets no further validation or baggage composition.
            case 2:
                break;

            case 1:
                proceedSearchDataReceived();
                break;
        }
    }

    private Flowable<SearchEvent> handleSearchIdDataSuccess(SearchIdData searchIdData) {

        // Metadata from the search-id response seeds the shared result before any chunk is merged
        // into it.
        resultSearchData.setCurrencies(searchIdData.getCurrencyRates());
        resultSearchData.setAirlineRules(searchIdData.getAirlineRules());
        resultSearchData.setSegments(searchIdData.getSegments());
        resultSearchData.setSearchId(searchIdData.getSearchId());
        resultSearchData.setTags(searchIdData.getTags());

        setIsComplexSearch(resultSearchData);

        // Debug stats restart for each search id and then gain one entry per merged chunk.
        SearchDebug.getInstance().clearDebugStats();

        // startWith pushes the seeded result through handleSearchData first, so one event is
        // emitted before any chunk arrives. concatMap then handles chunk lists one at a time and
        // in order, which keeps merges into the shared field sequential.
        return Flowable.create(new SearchDataFlowable(searchDataService, searchIdData.getSearchId()), BackpressureStrategy.BUFFER)
                .startWith(Collections.singletonList(resultSearchData))
                .concatMap(this::handleSearchData);
    }

    private boolean isReadyToDisplay(SearchData searchData) {
        String status = searchData.getStatus();
        // The comparison ignores case, and a null status never counts as ready.
        return status != null && status.equalsIgnoreCase(RESULTS_READY_TO_DISPLAY);
    }

    private void mergeSearchData(SearchData searchData) {
        resultSearchData = searchDataMerger.merge(resultSearchData, searchData);
    }

    private void proceedReadyToDisplayEvent() {
        resultSearchData.setSearchCompletionTime(System.currentTimeMillis());
        proceedSearchDataReceived();
    }

    private void proceedSearchDataReceived() {
        searchDataValidator.validateAndFixSearchData(resultSearchData, offerSelectionRule);

        BaggageComposer.compose(resultSearchData);
    }

    private void setIsComplexSearch(SearchData searchData) {
        List<ResultsSegment> segments = searchData.getSegments();

        // Null segments leave the flag unchanged.
        if (segments == null) {
            return;
        } else if (segments.size() > 2) {
            searchData.setComplexSearch(true);
        } else if (segments.size() == 1) {
            searchData.setComplexSearch(false);
        } else {
            // Exactly two segments count as simple only when the second reverses the first. A to B
            // then B to A is a round trip, but A to B then C to A is complex.
            Segment origin = segments.get(0);
            Segment roundTrip = segments.get(1);
            boolean isRoundTrip = origin.getOrigin().equals(roundTrip.getDestination()) &&
                    origin.getDestination().equals(roundTrip.getOrigin());
            searchData.setComplexSearch(!isRoundTrip);
        }
    }

    @NonNull
    public Flowable<SearchEvent> observe() {
        // Subscribing starts the search-id request on the io scheduler, and each id emitted starts
        // its own chunk stream.
        return Flowable.create(new SearchIdDataFlowable(searchIdService, searchParams), BackpressureStrategy.BUFFER)
                .flatMap(this::handleSearchIdDataSuccess)
                .subscribeOn(Schedulers.io());
    }
}
