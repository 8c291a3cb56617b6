package ru.cyvatix.core.search.searching;

import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

import ru.cyvatix.core.search.SearchService;
import ru.cyvatix.core.search.object.SearchData;

/**
 * Polls the result chunks of a search: each answer (a list of chunks) is emitted as it comes, and
 * the next poll asks for the chunks after the last chunk id received. An answer whose chunks all
 * have no chunk id is the last one; an empty answer (nothing new yet) is asked again after a
 * pause.
 */
public class SearchDataFlowable implements FlowableOnSubscribe<List<SearchData>> {

    private static final long EMPTY_ANSWER_PAUSE_MS = 500;

    private final SearchService searchService;
    private final String searchId;

    public SearchDataFlowable(SearchService searchService, String searchId) {
        this.searchService = searchService;
        this.searchId = searchId;
    }

    @Override
    public void subscribe(FlowableEmitter<List<SearchData>> emitter) throws Exception {
        String lastChunkId = null;
        try {
            while (!emitter.isCancelled()) {
                Call<List<SearchData>> call = searchService.getSearchData(searchId, lastChunkId);
                emitter.setCancellable(call::cancel);
                Response<List<SearchData>> response = call.execute();
                List<SearchData> chunks = response.body();
                if (!response.isSuccessful() || chunks == null) {
                    emitter.tryOnError(new HttpException(response));
                    return;
                }
                if (chunks.isEmpty()) {
                    Thread.sleep(EMPTY_ANSWER_PAUSE_MS);
                    continue;
                }
                emitter.onNext(chunks);
                String chunkId = lastChunkId(chunks);
                if (chunkId == null) {
                    emitter.onComplete();
                    return;
                }
                lastChunkId = chunkId;
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }

    private static String lastChunkId(List<SearchData> chunks) {
        String chunkId = null;
        for (SearchData chunk : chunks) {
            if (chunk.getLastChunkId() != null) {
                chunkId = chunk.getLastChunkId();
            }
        }
        return chunkId;
    }
}
