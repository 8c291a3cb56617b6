/*
 * Hosts an open-jaw flight search form as an MVP frame layout whose child segment views are kept
 * in step with the presenter's view model. Construction inflates the layout, attaches click
 * handlers and adds the initial number of segment views without animation. Later, updateView first
 * trims surplus segment views, then reuses or creates one view per segment model and refreshes the
 * count and passenger controls. Every user click is forwarded through the single nullable
 * listener, so clicks before it is set are dropped. Saved instance state is filled and read by the
 * presenter, wrapped in OpenJawViewSavedState.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import kotlinx.android.synthetic.main.open_jaw_search_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel
import ru.cyvatix.screen.searchform.openjaw.presenter.OpenJawSearchFormPresenter
import ru.cyvatix.ui.toast.Toasts

class OpenJawView(
    context: Context,
    private val openJawSearchFormPresenter: OpenJawSearchFormPresenter,
    private val params: OpenJawParams
) : MvpFrameLayout<OpenJawMvpView, OpenJawSearchFormPresenter>(context), OpenJawMvpView {

    /**
     * Callbacks for the form's user actions; segment numbers are the zero-based positions captured
     * when each segment view was added.
     */
    interface OpenJawSearchViewListener {
        fun onOpenJawDepartPlaceClicked(segmentNumber: Int)
        fun onOpenJawArrivalPlaceClicked(segmentNumber: Int, showAnywhere: Boolean)

        fun onOpenJawDateClicked(segmentNumber: Int)

        fun onAddOpenJawSegmentClicked()

        fun onRemoveOpenJawSegmentClicked()

        fun onPassengerButtonClicked()

        fun onSearchButtonClicked()
    }

    var listener: OpenJawSearchViewListener? = null

    init {
        setPresenter(createPresenter())
        setUp(params.numberOfSegments)
    }

    /**
     * Initializers run in declaration order, so this is assigned after init; that is harmless
     * because setUp adds views without animation, which never touches it.
     */
    private var scrollViewStartPosition = 0

    // Inflates the layout, wires the controls and adds empty segment views.
    private fun setUp(numberOfSegments: Int) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns this view as the root, so the cast holds; the
        // result is not used.
        inflater.inflate(R.layout.open_jaw_search_view, this, true) as OpenJawView
        setUpListeners()
        createEmptySegments(numberOfSegments)
    }

    fun setUpListeners() {
        segmentsCountView.setOpenJawSegmentCountViewListener(object
                : OpenJawSegmentCountView.OpenJawSegmentCountViewListener {
            override fun onIncreaseSegmentsClicked() {
                listener?.onAddOpenJawSegmentClicked()
            }

            override fun onDecreaseSegmentsClicked() {
                listener?.onRemoveOpenJawSegmentClicked()
            }
        })

        passengersAndTripClassView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onPassengerButtonClicked()
            }
        })

        openJawSearchButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener?.onSearchButtonClicked()
            }
        })
    }

    override fun createPresenter(): OpenJawSearchFormPresenter = openJawSearchFormPresenter

    override fun updateView(viewModel: OpenJawSearchFormViewModel) {
        val segmentsSize = viewModel.segments.size
        // Trimming first means the loop below only reuses existing children or appends new ones at
        // the end.
        removeRedundantViews(segmentsSize)
        updateSegmentsView(segmentsSize, viewModel)

        segmentsCountView.updateView(
            viewModel.enableAddSegmentButton,
            viewModel.enableRemoveSegmentButton
        )

        passengersAndTripClassView.updateView(
            passengers = viewModel.passengers,
            tripClass = viewModel.tripClass
        )
    }

    fun updateSegmentsView(segmentsSize: Int, viewModel: OpenJawSearchFormViewModel) {
        for (index in 0 until segmentsSize) {
            val segment: OpenJawSegmentView
            // getChildAt returns null past the last child; e.g. with 2 children and 4 segments,
            // indexes 2 and 3 get new views added with animation.
            val segmentAtPosition = segmentsLayout.getChildAt(index)
            if (segmentAtPosition == null) {
                segment = OpenJawSegmentView(context)
                addSegmentView(segment, index, true)
            } else {
                // Assumes every child of segmentsLayout is an OpenJawSegmentView.
                segment = segmentAtPosition as OpenJawSegmentView
            }

            val segmentViewModel = viewModel.segments[index]
            segment.updateView(segmentViewModel)
        }
    }

    override fun showErrorToast(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun setOpenJawSearchViewListener(listener: OpenJawSearchViewListener) {
        this.listener = listener
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // The presenter receives the wrapper holding the framework state and returns it after
        // filling in form data.
        return presenter.onSaveInstanceState(OpenJawViewSavedState(superState))
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // States not produced by this view fall back to default handling.
        if (state !is OpenJawViewSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val savedState = state
        super.onRestoreInstanceState(savedState.superState)
        presenter.onRestoreInstanceState(savedState)
    }

    fun createEmptySegments(numberOfSegments: Int) {
        for (index in 0 until numberOfSegments) {
            val segmentView = OpenJawSegmentView(context)
            addSegmentView(segmentView, index, false)
        }
    }

    /**
     * segmentNumber is captured by the click closures; views are only appended or removed from the
     * end, so each child's index stays equal to its captured number.
     */
    fun addSegmentView(
        segmentView: OpenJawSegmentView,
        segmentNumber: Int,
        withAnimation: Boolean
    ) {
        segmentView.setSegmentViewListener(object : OpenJawSegmentView.OpenJawSegmentViewListener {
            override fun onDepartureClicked() {
                listener?.onOpenJawDepartPlaceClicked(segmentNumber)
            }

            override fun onArrivalClicked() {
                listener?.onOpenJawArrivalPlaceClicked(segmentNumber, params.showAnywhereDestination)
            }

            override fun onDateClicked() {
                listener?.onOpenJawDateClicked(segmentNumber)
            }
        })
        if (withAnimation) {
            // The start offset is stored so each animation callback scrolls to start plus the
            // cumulative dy rather than adding dy repeatedly.
            scrollViewStartPosition = svMainContainer.scrollY
            segmentsLayout.addViewWithAnimation(segmentView, segmentNumber) { dy: Int ->
                svMainContainer.scrollTo(svMainContainer.scrollX, scrollViewStartPosition + dy)
            }
        } else {
            segmentsLayout.addView(segmentView, segmentNumber)
        }
    }

    fun removeRedundantViews(segmentsSize: Int) {
        // Nothing is removed when the model has zero segments; e.g. 4 children and 2 segments
        // removes indexes 3 then 2, working from the end so lower indexes stay valid.
        if (segmentsLayout.childCount > segmentsSize && segmentsSize > 0) {
            for (index in segmentsLayout.childCount - 1 downTo segmentsSize) {
                val segment = segmentsLayout.getChildAt(index) as OpenJawSegmentView
                // Detaches the listener so a view still animating out no longer forwards clicks.
                segment.setSegmentViewListener(null)
                segmentsLayout.removeViewAtWithAnimation(index)
            }
        }
    }
}
