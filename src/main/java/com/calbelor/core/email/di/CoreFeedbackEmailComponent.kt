package com.calbelor.core.email.di

import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.email.composer.FeedbackEmailComposer
import dagger.Component

@Component(modules = [CoreFeedbackEmailModule::class], dependencies = [CoreFeedbackEmailDependencies::class])
interface CoreFeedbackEmailComponent : CoreFeedbackEmailApi {

    @Component.Factory
    interface Factory {
        fun create(
            module: CoreFeedbackEmailModule,
            dependencies: CoreFeedbackEmailDependencies
        ): CoreFeedbackEmailComponent
    }

    companion object {
        private lateinit var instance: CoreFeedbackEmailComponent

        /**
         * A null [emailComposer] makes the component build its own. Calling init again replaces
         * the component; get throws until init has run.
         */
        fun init(emailComposer: FeedbackEmailComposer?, dependencies: CoreFeedbackEmailDependencies) {
            instance = DaggerCoreFeedbackEmailComponent.factory()
                .create(CoreFeedbackEmailModule(emailComposer), dependencies)
        }

        fun get(): CoreFeedbackEmailApi = instance
    }
}
