package ru.cyvatix.repositories.documents

import android.app.Application

/** The names that the document form knows; no list of them ships with this build. */
class NamesRepository(private val application: Application)
