package ru.cyvatix.repositories.review

import android.content.ContentResolver

/** The device's calendar, where a bought trip can be put. */
class CalendarRepository(private val contentResolver: ContentResolver)
