package ru.cyvatix.repositories.autofill

import android.content.SharedPreferences
import ru.cyvatix.api.mobileinfo.MobileInfoApi

/**
 * The agencies (gates) whose booking forms the app fills in. Bare type: its caller (the agencies
 * list, `hasGate`) is not in the build yet.
 */
class AutofillRepository(
    private val preferences: SharedPreferences,
    private val mobileInfoService: MobileInfoApi.Service
)
