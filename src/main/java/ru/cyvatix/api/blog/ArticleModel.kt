/*
 * Immutable value holder for an article's title, URL and image strings.
 */
package ru.cyvatix.api.blog

data class ArticleModel(
        val title: String,
        val url: String,
        val image: String
)
