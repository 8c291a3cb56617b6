package com.calbelor.ui.screen.searchform.root

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.dependencies.impl.DaggerRootSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.impl.SearchFormFeatureModule
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment
import com.calbelor.utils.di.CoreUtilsComponent
import cyvatix.common.ui.util.nonConfigurationInstance

/**
 * The hotels tab's root screen (HotelsTabFragment names it): it holds the hotels search form.
 * Its graph is built over the hotels side's components as CalbelorFeatureDependencies (parked)
 * builds the feature graphs.
 */
class RootSearchFormFragment : BaseMvpFragment<RootSearchFormView, RootSearchFormPresenter, Any>(), RootSearchFormView {

    val component by nonConfigurationInstance {
        DaggerRootSearchFormFeatureComponent.factory().create(
            DaggerRootSearchFormFeatureDependenciesComponent.factory().create(
                appAnalyticsApi = AppAnalyticsComponent.get(),
                applicationApi = ApplicationComponent.get(),
                baseAnalyticsApi = BaseAnalyticsComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get(),
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_root_search_form

    override fun createPresenter() = component.presenter()

    /** The form is added once; after recreation the child fragment manager brings it back. */
    override fun showSearchForm(searchParams: SearchParams?) {
        if (childFragmentManager.findFragmentById(R.id.searchFormContainer) != null) return
        val dependencies = DaggerSearchFormFeatureDependenciesComponent.builder()
            .appAnalyticsApi(AppAnalyticsComponent.get())
            .applicationApi(ApplicationComponent.get())
            .coreDatabaseApi(CoreDatabaseComponent.get())
            .coreLocationApi(CoreLocationComponent.get())
            .coreProfileApi(CoreProfileComponent.get())
            .coreUtilsApi(CoreUtilsComponent.get())
            .featureNavigatorApi(FeatureNavigatorComponent.get())
            .calbelorSdkApi(CalbelorSdkComponent.get())
            .networkApi(NetworkComponent.get())
            .searchFormFeatureModule(SearchFormFeatureModule(searchParams))
            .build()
        childFragmentManager.beginTransaction()
            .add(R.id.searchFormContainer, SearchFormFragment.create(dependencies))
            .commitNow()
    }
}
