package ru.cyvatix.repositories.autofill

import android.content.SharedPreferences
import ru.cyvatix.api.mobileinfo.MobileInfoApi

/**
 * The agencies (gates) whose booking forms the app fills in: their ids as kept in the app's
 * preferences (`autofill_gates`). Nothing in this build stores them yet (the autofill scripts'
 * loader is not written), so no agency has autofill.
 */
class AutofillRepository(
    private val preferences: SharedPreferences,
    private val mobileInfoService: MobileInfoApi.Service
) {

    fun hasGate(gateId: String): Boolean =
        preferences.getStringSet(KEY_GATES, null)?.contains(gateId) == true

    private companion object {
        const val KEY_GATES = "autofill_gates"
    }
}
