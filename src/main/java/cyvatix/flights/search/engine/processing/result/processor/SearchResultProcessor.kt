/*
 * Turns a batch of result chunks into an updated search result. Each chunk is mapped to its own
 * SearchResult, the pieces are merged into one empty result, pre-processed, merged into a fresh
 * copy of the current result made by SearchResultFactory while a diff is recorded, and finally
 * post-processed with the search params. Each stage wraps its failures in MappingException,
 * MergingException or ProcessingException, so callers can tell which stage failed.
 */
package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.exception.MappingException
import cyvatix.flights.search.engine.processing.exception.MergingException
import cyvatix.flights.search.engine.processing.exception.ProcessingException
import cyvatix.flights.search.engine.processing.internal.mapper.SearchResultMapper
import cyvatix.flights.search.engine.processing.internal.merger.SearchResultMerger
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.shared.searchparams.SearchParams

internal class SearchResultProcessor(
    private val resultFactory: SearchResultFactory,
    private val resultPreProcessor: SearchResultPreProcessor,
    private val resultPostProcessor: SearchResultPostProcessor,
) {

    /**
     * Pre-processing runs on the combined new chunks before they meet the tickets already held.
     * Only the count of paid passengers is passed to mapping.
     */
    @Throws(MergingException::class, ProcessingException::class)
    operator fun invoke(
        sign: String,
        currentResult: SearchResult,
        chunks: List<ChunkDto>,
        language: String,
        params: SearchParams,
    ): SearchResult =
        chunks.mapToResult(
            sign = sign,
            language = language,
            passengersCount = params.passengers.paid
        )
            .mergeIntoOne(sign)
            .preProcess()
            .mergeTo(
                destination = resultFactory.create(currentResult)
            )
            .postProcess(params)

    fun List<ChunkDto>.mapToResult(
        sign: String,
        language: String,
        passengersCount: Int,
    ): List<SearchResult> =
        try {
            // Chunk order is kept; an empty chunk list maps to an empty list, which then merges
            // into an empty result.
            map { SearchResultMapper.map(it, sign, language, passengersCount) }
        } catch (e: MappingException) {
            // A MappingException is rethrown unchanged so that it is not wrapped a second time.
            throw e
        } catch (e: Exception) {
            throw MappingException(e)
        }

    @Throws(MergingException::class)
    fun List<SearchResult>.mergeIntoOne(
        sign: String
    ): SearchResult =
        try {
            // This merge passes false and ignores the returned value; only the later merge into
            // the destination stores a diff.
            resultFactory
                .createEmpty(sign)
                .apply { forEach { other -> SearchResultMerger.merge(this, other, false) } }
        } catch (e: Exception) {
            throw MergingException(e)
        }

    @Throws(ProcessingException::class)
    fun SearchResult.preProcess(): SearchResult =
        try {
            resultPreProcessor(this)
        } catch (e: Exception) {
            throw ProcessingException(e)
        }

    @Throws(MergingException::class)
    fun SearchResult.mergeTo(
        destination: SearchResult,
    ): SearchResult =
        try {
            // The diff from merging the new data into the destination is saved on the destination,
            // and the destination, not the merged-in result, is what continues down the chain.
            val diff = SearchResultMerger.merge(destination, this, true)
            MutableSearchResult.mutate(destination) {
                this.diff = diff
            }
            destination
        } catch (e: Exception) {
            throw MergingException(e)
        }

    @Throws(ProcessingException::class)
    fun SearchResult.postProcess(
        params: SearchParams
    ): SearchResult =
        try {
            // Whatever the post-processor returns becomes the final result.
            resultPostProcessor(this, params)
        } catch (e: Exception) {
            throw ProcessingException(e)
        }
}
