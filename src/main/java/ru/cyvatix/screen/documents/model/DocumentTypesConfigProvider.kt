package ru.cyvatix.screen.documents.model

/** The document types of a nationality, by its country code. */
interface DocumentTypesConfigProvider {
    fun getConfig(countryCode: String): DocumentTypesConfig
}
