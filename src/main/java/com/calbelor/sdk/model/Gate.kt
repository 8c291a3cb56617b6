package com.calbelor.sdk.model

/** A booking site whose offers a search collects. */
data class Gate(
    val id: Int,
    val name: String,
)
