package ru.cyvatix.api.mobileinfo

/** One FAQ category of the mobile info server, with its questions. */
class FaqCategoryResponse(
    val key: String,
    val name: String,
    val questions: List<Question>,
) {
    class Question(val question: String, val answer: String, val buttonType: String?)
}
