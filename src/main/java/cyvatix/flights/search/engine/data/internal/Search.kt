/*
 * Runs one flight search by turning a stream of SearchEvent values into SearchStatus values. The
 * latest status is held in a BehaviorSubject, and the accumulated SearchResult is held in a field.
 * start() subscribes once, and each event first updates the result and then yields the next
 * status. Every status write calls the observer callback with the current result before emitting
 * to observe() subscribers. cancel() stops the run, and recycle() also completes the status
 * stream.
 */
package cyvatix.flights.search.engine.data.internal

import cyvatix.flights.search.engine.SearchError
import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.data.internal.mapper.error.SearchErrorMapper
import cyvatix.flights.search.engine.model.SearchMeta
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.request.RequestMeta
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.result.SearchResultFactory
import cyvatix.flights.search.engine.processing.result.processor.SearchResultProcessor
import cyvatix.flights.search.engine.service.SearchEvent
import cyvatix.flights.search.engine.service.exception.SearchRequestException
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.search.shared.modelids.SearchId

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.LocalDateTime

internal class Search(
	private val sign: SearchSign,
	private val searchParams: SearchParams,
	private val searchStream: Flowable<SearchEvent>,
	private val language: String,
	private val resultProcessor: SearchResultProcessor,
	private val resultFactory: SearchResultFactory,
	private val observer: (status: SearchStatus, result: SearchResult) -> Unit
) {

	/**
	 * Created is the start state that start() checks, and a new observe() subscriber is handed the
	 * current status at once.
	 */
	private val statusSubject = BehaviorSubject.createDefault<SearchStatus>(SearchStatus.Created(emptyMeta()))
	private var status: SearchStatus
		get() = requireNotNull(statusSubject.value)
		set(value) {
			// By the time a status from the stream is set here, mapToStatus has already updated
			// the result, so the callback sees both together.
			observer.invoke(value, result)
			statusSubject.onNext(value)
		}

	private var disposable: Disposable? = null

	private var result: SearchResult = resultFactory.createEmpty(sign)

	fun start() {
		// Only one start per instance; a second call throws IllegalArgumentException.
		require(status is SearchStatus.Created) {
			"Search already started"
		}

		// The stream is processed on the computation scheduler, so result and status are written
		// from that thread; a status that arrives after cancel() is dropped.
		disposable = searchStream
			.observeOn(Schedulers.computation())
			.mapToStatus()
			.doOnSubscribe { status = SearchStatus.LocallyStarted(status.meta.setStartTimestamp()) }
			.onErrorReturn { throwable -> throwable.toErrorStatus() }
			.subscribeBy { synchronized(this) { if (status !is SearchStatus.Cancelled) status = it } }
	}

	// Synchronized with the stream's writes, so no status or result follows the Cancelled one.
	@Synchronized
	fun cancel() {
		// A Finished, Error or Cancelled status is kept as it is, but the subscription is still
		// disposed below.
		if (!status.isTerminated()) {
			status = SearchStatus.Cancelled(status.meta.setTerminateTimestamp())
		}
		disposable?.dispose()
	}

	fun observe(): Observable<SearchStatus> = statusSubject.hide()

	fun recycle() {
		cancel()
		statusSubject.onComplete()
	}

	/*
	 * Mapping
	 */

	private fun Throwable.toErrorStatus(): SearchStatus.Error {
		val searchError = toSearchError()
		// Only a SearchRequestException adds request meta; for other errors the meta is left
		// unchanged.
		val meta = (this as? SearchRequestException)?.requestMeta
		return SearchStatus.Error(
			searchError,
			status.meta.addRequestMeta(meta).setTerminateTimestamp()
		)
	}

	private fun Flowable<SearchEvent>.mapToStatus(): Flowable<SearchStatus> = map { event ->
		when (event) {
			is SearchEvent.Started -> {
				// The Started event replaces the result with one built from the response.
				result = resultFactory.create(sign, event.response, language)
				SearchStatus.RemotelyStarted(
					status.meta.addRequestMeta(event.meta).setSearchId(SearchId(event.response.searchId.orEmpty()))
				)
			}
			is SearchEvent.ChunksReceived -> {
				// Each chunk batch is folded into the previous result, so the batches build on
				// each other in arrival order.
				result = resultProcessor.invoke(sign, result, event.chunks, language, searchParams)
				// The latest chunk ends the search with an end timestamp; earlier chunks keep it
				// running.
				if (event.isLatest) {
					SearchStatus.Finished(status.meta.addRequestMeta(event.meta).setTerminateTimestamp())
				} else {
					SearchStatus.ResultReceived(status.meta.addRequestMeta(event.meta))
				}
			}
		}
	}

	/**
	 * Errors that are not an Exception, or that the mapper returns null for, are rethrown inside
	 * onErrorReturn instead of becoming an Error status.
	 */
	private fun Throwable.toSearchError(): SearchError = when (this) {
		is Exception -> SearchErrorMapper.map(this) ?: throw this
		else -> throw this
	}

	/*
	 * Utils
	 */

	private fun emptyMeta(): SearchMeta = SearchMeta(timestamp(), null, null, emptyList(), null)

	/**
	 * With null meta the same SearchMeta is returned; otherwise the meta is appended, so a list of
	 * two entries becomes three.
	 */
	private fun SearchMeta.addRequestMeta(meta: RequestMeta?) =
		meta?.let { copy(requestsMeta = requestsMeta + it) } ?: this

	private fun SearchMeta.setSearchId(searchId: SearchId) = copy(searchId = searchId)

	private fun SearchMeta.setStartTimestamp() = copy(startTimestamp = timestamp())

	private fun SearchMeta.setTerminateTimestamp() = copy(terminateTimestamp = timestamp())

	private fun timestamp(): LocalDateTime = LocalDateTime.now()
}
