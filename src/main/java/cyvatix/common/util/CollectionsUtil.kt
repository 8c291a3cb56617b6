package cyvatix.common.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when [collection] is there and holds something. */
@OptIn(ExperimentalContracts::class)
fun isNotNullNorEmpty(collection: Collection<*>?): Boolean {
    contract { returns(true) implies (collection != null) }
    return collection != null && collection.isNotEmpty()
}
