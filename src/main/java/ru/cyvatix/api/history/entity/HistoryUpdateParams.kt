/*
 * Request body that nests history items inside a user object.
 */
package ru.cyvatix.api.history.entity

data class HistoryUpdateParams (val user: User)
