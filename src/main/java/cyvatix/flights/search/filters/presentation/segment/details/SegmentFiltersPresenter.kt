package cyvatix.flights.search.filters.presentation.segment.details

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.ixdelia.utils.AppBuildInfo
import cyvatix.flights.search.filters.presentation.FiltersViewStateFactory
import cyvatix.flights.search.filters.presentation.ObserveViewModelErrorLogger
import cyvatix.flights.search.filters.presentation.ViewStateRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Joins the leg's filters screen to its interactor: every change of a filter gives the leg's rows
 * and the count; "show N tickets" goes back to the filters screen, which applies them; reset
 * clears the leg's filters.
 */
class SegmentFiltersPresenter(
    private val interactor: SegmentFiltersContract.Interactor,
    private val viewStateFactory: FiltersViewStateFactory,
    private val router: SegmentFiltersRouter,
    @Suppress("UNUSED_PARAMETER") appBuildInfo: AppBuildInfo,
) : MvpBasePresenter<SegmentFiltersContract.View>(), SegmentFiltersContract.Presenter {

    private val disposables = CompositeDisposable()

    private var found = -1

    override fun attachView(view: SegmentFiltersContract.View) {
        super.attachView(view)
        disposables.add(
            interactor.observeFilters()
                .map { viewStateFactory.createSegment(view.segment, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { found = it.found }
                .subscribe(ViewStateRenderer(view), ObserveViewModelErrorLogger)
        )
    }

    override fun detachView(retainInstance: Boolean) {
        disposables.clear()
        super.detachView(retainInstance)
    }

    override fun onApplyClicked() {
        if (found == 0) view?.showInvalidFiltersDialog() else router.back()
    }

    override fun onResetClicked() {
        view?.let { interactor.resetFilters(it.segment) }
    }
}
