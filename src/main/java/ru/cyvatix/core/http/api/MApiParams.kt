package ru.cyvatix.core.http.api

import cyvatix.common.util.MD5

/**
 * Base of the request params sent to the mobile API; subclasses sign their values with [m].
 * It adds no fields of its own, so a subclass serializes to its own fields only.
 */
abstract class MApiParams {

    /** The lowercase 32-digit MD5 hex of [value], as the API expects for signatures. */
    protected fun m(value: String): String = MD5.hash(value)
}
