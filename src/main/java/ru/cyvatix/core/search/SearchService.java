package ru.cyvatix.core.search;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;

/**
 * The v1 search server's calls: a search is started for its params, then its result chunks are
 * asked for, each time after the last chunk received, until a chunk without id ends it.
 */
public interface SearchService {

    @POST("v1/search/start")
    Call<SearchIdData> getSearchId(@Body SearchParams searchParams);

    /**
     * @param lastChunkId the id of the last chunk received, null for the first chunks
     */
    @GET("v1/search/results")
    Call<List<SearchData>> getSearchData(@Query("uuid") String searchId, @Query("last_chunk_id") String lastChunkId);
}
