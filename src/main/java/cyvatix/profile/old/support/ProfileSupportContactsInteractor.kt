/*
 * Tracks which support contact method was used last and whether that use falls within the past
 * hour, and combines this with the support contact list into a ProfileSupportModel stream.
 * saveLastUsedSupportMethod stores a code and timestamp pair. requestModel,
 * getRecentUsedSupportMethodCode and getTimeUntilActivateButtons read that pair.
 * checkIsHistoryValid returns the stored code while the pair is under an hour old; otherwise it
 * deletes the pair as a side effect.
 */
package cyvatix.profile.old.support

import cyvatix.common.preferences.AppPreferences
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor
import ru.cyvatix.repositories.supportcontacts.model.SupportContact

class ProfileSupportContactsInteractor(
    val socialContactsInteractor: SupportContactsInteractor,
    val appPreferences: AppPreferences
) {
    fun requestModel(): Observable<ProfileSupportModel> {
        // combineLatest emits only after both sources have emitted once; after that, each emission
        // from either source rebuilds the model with the latest value of the other.
        return Observable.combineLatest(
            socialContactsInteractor.getSupportSocialContacts(),
            appPreferences.supportCallHistory.asObservable(),
            BiFunction<List<SupportContact>, Pair<String, Long>, ProfileSupportModel> { contacts, supportCallHistory ->
                ProfileSupportModel(
                    checkIsHistoryValid(supportCallHistory),
                    contacts
                )
            }
        )
    }

    fun saveLastUsedSupportMethod(contact: SupportContact) {
        saveLastUsedSupportMethod(contact.code)
    }

    fun saveLastUsedSupportMethod(contactCode: String) {
        appPreferences.supportCallHistory.set(contactCode to System.currentTimeMillis())
    }

    fun getRecentUsedSupportMethodCode(): String {
        val history = appPreferences.supportCallHistory.get()
        return checkIsHistoryValid(history)
    }

    /**
     * Example: saved at T, now T+1,200,000 ms gives 3,600,000 - 1,200,000 = 2,400,000 ms left;
     * once the hour has passed, the result is zero or negative.
     */
    fun getTimeUntilActivateButtons(): Long {
        return appPreferences.supportCallHistory.get().second +
                BUTTONS_ACTIVATION_DELAY - System.currentTimeMillis()
    }

    fun checkIsHistoryValid(history: Pair<String, Long>): String {
        val (code, time) = history
        // Once the hour has elapsed, even a read clears the stored history and yields an empty
        // code.
        return if (System.currentTimeMillis() - time < BUTTONS_ACTIVATION_DELAY) {
            code
        } else {
            appPreferences.supportCallHistory.remove()
            ""
        }
    }

    companion object {
        val BUTTONS_ACTIVATION_DELAY = TimeUnit.HOURS.toMillis(1)
    }
}
