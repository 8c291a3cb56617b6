package com.calbelor.api.model

/** A hotel chain, by [id], named [name]. */
data class Chain(
    val id: Int,
    val name: String,
)
