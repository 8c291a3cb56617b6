package ru.cyvatix.screen.profile.interactor

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.shared.profile.domain.repository.ProfileRepository
import cyvatix.shared.profile.domain.usecase.UpdateUserProfileCitizenshipUseCase
import io.reactivex.Observable
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository

/** The profile screens' interactor: whether someone is signed in and has given contacts. */
class ProfileInteractor(
    private val updateUserProfileCitizenshipUseCase: UpdateUserProfileCitizenshipUseCase,
    private val appPreferences: AppPreferences,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: ProfileRepository,
    private val profileStorage: ProfileStorage,
    private val localeRepository: LocaleRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
) {

    /** True while a user is signed in; emits at once, then on each sign-in or sign-out. */
    fun observeAuthorized(): Observable<Boolean> =
        profileStorage.observeAuthStatus().map { profileStorage.isLoggedIn }.distinctUntilChanged()

    /** True when both the contact email and phone number are set. */
    fun isContactInfoFilled(): Boolean =
        !settingsRepository.email.isNullOrEmpty() && !settingsRepository.phoneNumber.isNullOrEmpty()
}
