package ru.cyvatix.api

/**
 * The path segment that names this app in the URLs of the mobile API services
 * (".../api/v1/android/<application path>/").
 */
class ApiPathProvider {

    fun getApplicationPath(): String = APPLICATION_PATH

    private companion object {
        const val APPLICATION_PATH = "cyvatix"
    }
}
