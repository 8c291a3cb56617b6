package cyvatix.flights.search.engine.processing.internal.processor

/** Changes an item, or drops it by giving null. */
internal fun interface Processor<T> {
    fun process(item: T): T?
}

/** Runs the added processors, in order, over each item of a list, in place. */
internal class ProcessingSequence<T>(private val items: MutableList<T>) {

    private val processors = mutableListOf<Processor<T>>()

    fun addProcessor(processor: Processor<T>): ProcessingSequence<T> = apply { processors.add(processor) }

    fun process() {
        val processed = items.mapNotNull { item ->
            processors.fold(item as T?) { current, processor -> current?.let { processor.process(it) } }
        }
        items.clear()
        items.addAll(processed)
    }
}

internal fun <T> MutableList<T>.asProcessingSequence(): ProcessingSequence<T> = ProcessingSequence(this)
