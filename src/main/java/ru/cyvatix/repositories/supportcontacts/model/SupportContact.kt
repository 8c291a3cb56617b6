package ru.cyvatix.repositories.supportcontacts.model

/** A way to reach support: [code] names it, [value] is the address (a mail address or a link). */
data class SupportContact(val code: String, val type: SupportContactType, val value: String)

enum class SupportContactType { EMAIL, PHONE, TELEGRAM, WHATSAPP, VIBER, OTHER }
