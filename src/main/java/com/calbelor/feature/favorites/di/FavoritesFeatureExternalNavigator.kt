package com.calbelor.feature.favorites.di

/** The favorites feature's ways out to other features; no caller opens one yet. */
interface FavoritesFeatureExternalNavigator
