package com.calbelor.feature.profile.di.dependencies

/**
 * The profile feature's ways out to other features. Its calls (developer screen, restart search,
 * login, rate-us dialog) come with the profile screens, which still wait.
 */
interface ProfileFeatureExternalNavigator
