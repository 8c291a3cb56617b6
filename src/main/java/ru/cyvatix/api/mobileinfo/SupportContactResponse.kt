package ru.cyvatix.api.mobileinfo

/** One support contact of the mobile info server: its code ("email", "telegram", ...) and address. */
class SupportContactResponse(val code: String, val value: String)
