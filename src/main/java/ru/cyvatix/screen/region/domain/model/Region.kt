package ru.cyvatix.screen.region.domain.model

/** A region the app may work for: its country [code] (upper case) and its [name]. */
data class Region(val code: String, val name: String)
