package ru.cyvatix.screen.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One picture of an onboarding page. [tintColor] is a color resource applied to non-photo
 * pictures; photos are shown as they are.
 */
data class OnboardingPictureViewModel(
    @DrawableRes val drawableResource: Int,
    @ColorRes val tintColor: Int,
    val isPhoto: Boolean = false,
    val showNewBadge: Boolean = false,
)
