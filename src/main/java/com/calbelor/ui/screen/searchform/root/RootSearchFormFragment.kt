package com.calbelor.ui.screen.searchform.root

import com.calbelor.core.R
import com.calbelor.dependencies.rootSearchFormFeatureDependencies
import com.calbelor.dependencies.searchFormFeatureDependencies
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment
import cyvatix.common.ui.util.nonConfigurationInstance

/**
 * The hotels tab's root screen (HotelsTabFragment names it): it holds the hotels search form.
 * Its graph and the form's are built by CalbelorFeatureDependencies.
 */
class RootSearchFormFragment : BaseMvpFragment<RootSearchFormView, RootSearchFormPresenter, Any>(), RootSearchFormView {

    val component by nonConfigurationInstance {
        DaggerRootSearchFormFeatureComponent.factory().create(rootSearchFormFeatureDependencies())
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_root_search_form

    override fun createPresenter() = component.presenter()

    /** The form is added once; after recreation the child fragment manager brings it back. */
    override fun showSearchForm(searchParams: SearchParams?) {
        if (childFragmentManager.findFragmentById(R.id.searchFormContainer) != null) return
        val dependencies = searchFormFeatureDependencies(searchParams)
        childFragmentManager.beginTransaction()
            .add(R.id.searchFormContainer, SearchFormFragment.create(dependencies))
            .commitNow()
    }
}
