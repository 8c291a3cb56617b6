package cyvatix.common.di.android.fragment

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Provides the [DaggerFragmentFactory] of a component from its map of fragment providers.
 */
@Module
abstract class DaggerFragmentFactoryModule {

    companion object {

        @Provides
        fun fragmentFactory(
            providers: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>,
        ): DaggerFragmentFactory = DaggerFragmentFactory(providers)
    }
}
