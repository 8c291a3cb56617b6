package ru.cyvatix.screen.onboarding

/**
 * One onboarding page: its texts, its pictures in display order, and whether it is marked new.
 */
data class OnboardingItemViewModel(
    val header: CharSequence,
    val message: CharSequence,
    val pictures: List<OnboardingPictureViewModel>,
    val showNewBadge: Boolean = false,
)
