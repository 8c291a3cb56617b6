/*
 * Models each kind of row in the profile list as a sealed hierarchy, which ProfileAdapter maps to
 * view types and ViewAction carries back on taps. Rows without data are objects, while setting
 * rows carry their current value as text or a checked flag.
 */
package com.calbelor.feature.profile.main

import com.calbelor.ui.view.avatar.ProfileAvatarViewModel

/** The rows of the hotels profile, in the order ProfilePresenter adds them. */
sealed class ProfileItemModel {

    /**
     * A blank gap row; being an object, one instance serves every gap.
     */
    object SpaceItemModel : ProfileItemModel()

    sealed class AuthStateItemModel : ProfileItemModel() {
        /**
         * The signed-in state, carrying the avatar to show.
         */
        class AuthorizedItemModel(val avatarViewModel: ProfileAvatarViewModel) : AuthStateItemModel()
        object UnauthorizedItemModel : AuthStateItemModel()
    }

    /** A setting with its current [value] as text; a tap changes it. */
    sealed class PreferenceItemModel : ProfileItemModel() {
        abstract val value: String

        data class CurrencyItemModel(override val value: String) : PreferenceItemModel()
        data class UnitSystemItemModel(override val value: String) : PreferenceItemModel()
        data class TotalPricePerNightItemModel(override val value: String) : PreferenceItemModel()
    }

    sealed class CheckablePreferenceItemModel : ProfileItemModel() {
        /**
         * Whether the row's check box is ticked when bound.
         */
        abstract val checked: Boolean

        data class ShowDormitoryRoomsAndSharedBathroomsItemModel(override val checked: Boolean) : CheckablePreferenceItemModel()
    }

    /**
     * Rows that only start an action; they carry no data.
     */
    sealed class ActionButtonItemModel : ProfileItemModel() {
        object OpenRateUsItemModel : ActionButtonItemModel()
        object OpenFeedbackItemModel : ActionButtonItemModel()
        object OpenAboutUsItemModel : ActionButtonItemModel()
        object OpenDevSettingsItemModel : ActionButtonItemModel()
    }

    /**
     * The version text, shown as given.
     */
    data class AppVersionItemModel(val value: String) : ProfileItemModel()
}
