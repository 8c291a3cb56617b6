package com.calbelor.api.model

/**
 * A hotel as the hotels API describes it, identified by [id].
 */
data class Hotel(
    val id: Int,
)
