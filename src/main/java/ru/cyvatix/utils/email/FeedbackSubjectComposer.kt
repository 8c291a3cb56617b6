package ru.cyvatix.utils.email

import ru.cyvatix.source.DeviceDataProvider

/** Bare type: no code in the build calls it. */
class FeedbackSubjectComposer(
    private val deviceDataProvider: DeviceDataProvider,
)
