package ru.cyvatix.screen.searching;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.repositories.plane.PlaneImageCacher;

/**
 * The searching screen's graph. Written in Java so the screens can read the presenter both as a
 * property and by its getter.
 */
public interface SearchingComponent {

    FeatureFlagsRepository getFeatureFlagsRepository();

    PlaneImageCacher getPlaneImageCacher();

    SearchingPresenter getSearchingPresenter();

    String appName();

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder searchingDependencies(SearchingDependencies searchingDependencies);

        Builder fragmentModule(FragmentModule fragmentModule);

        SearchingComponent build();
    }
}
