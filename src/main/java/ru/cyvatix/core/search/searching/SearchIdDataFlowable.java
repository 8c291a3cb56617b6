/*
 * Runs one blocking request on whatever thread subscribes and ends the stream with at most one
 * value followed by completion, or otherwise with an error. A subscriber such as Flowable.create
 * gets no retries or polling here, so every new subscription sends a fresh start request with the
 * same params.
 */
package ru.cyvatix.core.search.searching;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

import ru.cyvatix.core.search.SearchService;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;

/**
 * Starts the search on the server and emits its search id answer; a failed call or an answer
 * without search id is an error.
 */
public class SearchIdDataFlowable implements FlowableOnSubscribe<SearchIdData> {

    private final SearchService searchService;
    private final SearchParams searchParams;

    public SearchIdDataFlowable(SearchService searchService, SearchParams searchParams) {
        this.searchService = searchService;
        this.searchParams = searchParams;
    }

    @Override
    public void subscribe(FlowableEmitter<SearchIdData> emitter) throws Exception {
        Call<SearchIdData> call = searchService.getSearchId(searchParams);
        // This is set before execute, so disposing the subscription cancels the request in flight.
        // The blocking execute then throws, and the catch routes that through tryOnError, which
        // drops it once the subscriber is gone.
        emitter.setCancellable(call::cancel);
        try {
            Response<SearchIdData> response = call.execute();
            SearchIdData searchIdData = response.body();
            // HttpException keeps the response, so subscribers can read its status code. A
            // successful answer whose body is null also lands here.
            if (!response.isSuccessful() || searchIdData == null) {
                emitter.tryOnError(new HttpException(response));
            } else if (searchIdData.getSearchId() == null) {
                emitter.tryOnError(new IllegalStateException("No search id in the answer"));
            } else {
                emitter.onNext(searchIdData);
                emitter.onComplete();
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
