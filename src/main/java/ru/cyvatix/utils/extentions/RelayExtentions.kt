package ru.cyvatix.utils.extentions

import com.jakewharton.rxrelay2.Relay

/**
 * Lets a relay be called like a function: `relay(value)` is `relay.accept(value)`.
 */
operator fun <T : Any> Relay<T>.invoke(value: T) = accept(value)
