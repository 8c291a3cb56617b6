/*
 * Wraps a month code string, whose format is not checked here.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

data class Month(val code: String)
