/*
 * A diff that is itself a map from key to change kind: Added, or Changed carrying the nested diff.
 */
package cyvatix.flights.search.engine.model.result.diff

interface TypedCollectionDiff<T : Any, D : Diff> : Map<T, TypedCollectionDiff.DiffType<D>>, Diff {

    abstract class DiffType<D : Diff> {
        class Added<D : Diff> : DiffType<D>()
        class Changed<D : Diff>(val diff: D) : DiffType<D>()
    }
}
