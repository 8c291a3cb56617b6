/*
 * Pre-processes a result's tickets in place by running them through a processing sequence with a
 * single HiddenGatesProcessor, which is built from the model captured at construction rather than
 * from the result being processed.
 */
package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.engine.processing.internal.processor.asProcessingSequence
import cyvatix.flights.search.engine.processing.internal.processor.pre.HiddenGatesProcessor

internal class SearchResultPreProcessLambda(private val model: SearchResult) :
    (MutableSearchResult) -> Unit {
    override operator fun invoke(mutableResult: MutableSearchResult) {

        mutableResult.tickets
            .asProcessingSequence()
            .addProcessor(HiddenGatesProcessor(model))
            .process()
    }
}
