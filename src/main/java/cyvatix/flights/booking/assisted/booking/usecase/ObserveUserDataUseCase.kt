/*
 * Turns each auth-status emission of the profile storage into a fresh snapshot. The emitted value
 * itself is ignored: the login flag, email and phone are read from storage and settings at that
 * moment. Missing contacts become empty strings, and a snapshot equal to the previous one is
 * dropped.
 */
package cyvatix.flights.booking.assisted.booking.usecase

import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.booking.model.UserDataModel
import cyvatix.shared.profile.domain.repository.ProfileRepository

import io.reactivex.Observable

import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository

/**
 * Emits whether a user is signed in, with the email and phone their settings hold, now and on
 * every sign-in or sign-out.
 */
class ObserveUserDataUseCase(
    private val profileStorage: ProfileStorage,
    @Suppress("unused") private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Settings are read only on an auth event, so a contact changed between two events shows up
     * with the next one.
     */
    operator fun invoke(): Observable<UserDataModel> =
        profileStorage.observeAuthStatus()
            .map {
                UserDataModel(
                    isLoggedIn = profileStorage.isLoggedIn,
                    contacts = ContactsModel(
                        email = settingsRepository.email.orEmpty(),
                        phoneNumber = settingsRepository.phoneNumber.orEmpty(),
                    ),
                )
            }
            .distinctUntilChanged()
}
