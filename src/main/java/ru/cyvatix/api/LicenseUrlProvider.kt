package ru.cyvatix.api

/** The address of the app's licence agreement. */
class LicenseUrlProvider {

    fun url(): String = LICENSE_URL

    private companion object {
        const val LICENSE_URL = "https://mobile-info.example/v1/license"
    }
}
