package ru.cyvatix.screen.documents.model

/** The document form's field errors as a whole (the form shows each error by its field). */
class DocumentErrorStates
