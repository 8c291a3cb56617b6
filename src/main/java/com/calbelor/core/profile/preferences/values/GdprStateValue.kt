/*
 * Reads and writes a GdprState as one prefixed string under its key. set() writes the prefix
 * followed by the date's toString() or the file id. get() checks the prefixes in turn and parses a
 * progress date back with LocalDateTime.parse.
 */
package com.calbelor.core.profile.preferences.values

import com.calbelor.api.model.GdprState
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.TypedValue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeParseException

/**
 * A [GdprState] kept as "initial", "progress:<ISO date-time>" or "result:<file id>"; anything
 * else reads as [GdprState.Initial].
 */
class GdprStateValue(
    delegate: KeyValueDelegate,
    key: String
) : TypedValue<GdprState>(delegate, key, GdprState.Initial) {

    override fun get(): GdprState {
        // A missing key reads as an empty string, which matches no prefix and falls to the
        // default.
        val stored = delegate.getString(key, "")
        return when {
            stored.startsWith(PROGRESS) -> try {
                GdprState.Progress(LocalDateTime.parse(stored.removePrefix(PROGRESS)))
            } catch (e: DateTimeParseException) {
                // A "progress:" prefix followed by text LocalDateTime.parse rejects reads as
                // Initial.
                defaultValue
            }
            // The length check makes a bare "result:" read as Initial rather than as a Result with
            // an empty id.
            stored.startsWith(RESULT) && stored.length > RESULT.length ->
                GdprState.Result(stored.removePrefix(RESULT))
            else -> defaultValue
        }
    }

    override fun set(value: GdprState) = delegate.putString(
        key,
        when (value) {
            // Stored as "initial", which get() reaches only through its else branch.
            GdprState.Initial -> INITIAL
            is GdprState.Progress -> PROGRESS + value.date.toString()
            is GdprState.Result -> RESULT + value.fileId
        }
    )

    private companion object {
        const val INITIAL = "initial"
        const val PROGRESS = "progress:"
        const val RESULT = "result:"
    }
}
