package ru.cyvatix.screen.results.di

import dagger.Module

/**
 * The results components' own bindings; every one of them is built by its factory, so the module
 * declares none.
 */
@Module
object ResultsModule
