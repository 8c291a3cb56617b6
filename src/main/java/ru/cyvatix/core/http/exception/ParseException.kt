package ru.cyvatix.core.http.exception

import java.io.IOException

/**
 * A server answer that could not be read; [code] tells which part of it failed.
 */
class ParseException(message: String?, val code: Int) : IOException(message)
