package com.calbelor.api.model

import org.threeten.bp.LocalDateTime

/**
 * Where the user's GDPR data report stands.
 */
sealed class GdprState {

    /** No report has been requested. */
    object Initial : GdprState()

    /** A report requested at [date] is being prepared. */
    data class Progress(val date: LocalDateTime) : GdprState()

    /** The report is ready for download as the file [fileId]. */
    data class Result(val fileId: String) : GdprState()
}
