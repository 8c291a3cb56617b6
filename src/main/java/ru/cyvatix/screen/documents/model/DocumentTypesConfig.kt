package ru.cyvatix.screen.documents.model

import ru.cyvatix.db.objects.PersonalInfo

/** The documents a nationality may travel with, the one offered first, and whether a middle name is asked. */
data class DocumentTypesConfig(
    val availableDocumentTypes: List<PersonalInfo.DocumentType>,
    val defaultDocumentType: PersonalInfo.DocumentType,
    val isSecondNameRequired: Boolean,
)
