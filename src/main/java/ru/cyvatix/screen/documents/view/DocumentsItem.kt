package ru.cyvatix.screen.documents.view

import ru.cyvatix.db.objects.PersonalInfo

/** A row of the documents list. */
sealed class DocumentsItem {

    /** A saved document: a tap edits it, its remove button removes it. */
    data class Document(
        val document: PersonalInfo,
        val onClick: (PersonalInfo) -> Unit,
        val onRemoveClick: (PersonalInfo) -> Unit,
    ) : DocumentsItem()

    /** Why documents are kept: to fill in a booking's passengers. */
    object Help : DocumentsItem()

    /** The header of a signed-out user: the documents stay on this device. */
    object NotAuthorized : DocumentsItem()

    /** The header of a user without an account. */
    object NotRegistered : DocumentsItem()

    data class CreateDocumentButton(val onClick: () -> Unit) : DocumentsItem()
}
