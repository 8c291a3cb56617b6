package ru.cyvatix.api.regula

/** A body of the document recognition service's calls. */
class AuthenticateRequestBody
