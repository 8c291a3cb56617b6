/*
 * Singleton-scoped Dagger component that joins CoreDatabaseModule with the
 * CoreDatabaseDependencies it is given. init builds it through the factory and stores it, and get
 * returns it as CoreDatabaseApi. Calling get before init throws.
 */
package com.calbelor.core.db.di

import com.calbelor.core.db.api.CoreDatabaseApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CoreDatabaseModule::class], dependencies = [CoreDatabaseDependencies::class])
interface CoreDatabaseComponent : CoreDatabaseApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreDatabaseDependencies): CoreDatabaseComponent
    }

    companion object {
        private lateinit var instance: CoreDatabaseComponent

        fun init(dependencies: CoreDatabaseDependencies) {
            instance = DaggerCoreDatabaseComponent.factory().create(dependencies)
        }

        fun get(): CoreDatabaseApi = instance
    }
}
