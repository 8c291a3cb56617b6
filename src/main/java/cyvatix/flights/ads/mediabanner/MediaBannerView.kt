/*
 * Hosts a web banner from the loader inside `webViewContainer` and, when the params allow it, lets
 * the user expand it to a taller height and collapse it back. `create` inflates the layout and
 * injects the loader. `bindTo` then moves the loaded web view into the container, and wires the
 * overlay and collapse button only when expansion is allowed and a web view was obtained. Expanded
 * state is stored in the web view's tag rather than in a field, so a web view moved in from
 * another parent keeps its state. Both animators resize the container step by step, but resize the
 * web view in a single jump: at the start of expanding and at the end of collapsing.
 */
package cyvatix.flights.ads.mediabanner

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getString
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import io.reactivex.Observable
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.view_mediabanner.view.*

class MediaBannerView(
    context: Context,
    attrs: AttributeSet,
) : CardView(context, attrs) {

    // Assigned by `create` right after inflation; `attachWebView` asks it for the web view on each
    // bind.
    internal lateinit var webPageLoader: MediaBannerWebPageLoader
    // Only assigned when the loader returns a web view, so calling `bindExpandParams` or the
    // animators before a successful `attachWebView` throws `UninitializedPropertyAccessException`;
    // `isWebViewAttached` guards against that.
    private lateinit var webView: MediaBannerWebView

    companion object Factory {
        private const val WEB_VIEW_EXPANDED_TAG = "expanded"
        /**
         * In dp and converted with `dpToPx`; it is the collapsed target height and also the
         * fallback expanded height.
         */
        private const val FLOOR_REQUIRED_HEIGHT = 130

        fun create(
            parent: ViewGroup,
            webPageLoader: MediaBannerWebPageLoader,
        ): MediaBannerView {
            // Inflated with `attachToRoot` false, and the cast requires the layout's root element
            // to be a `MediaBannerView`.
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_mediabanner, parent, false)
                .let { it as MediaBannerView }
                .apply { this.webPageLoader = webPageLoader }
        }
    }

    // Suppresses the lint warning for a touch listener that never calls `performClick`.
    @SuppressLint("ClickableViewAccessibility")
    fun bindExpandParams(params: MediaBannerParams.ExpandParams) {
        // An already expanded web view leaves the overlay unclickable, so tapping it cannot start
        // a second expand.
        overlayView.isClickable = !isExpanded(webView)

        overlayView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                createExpandAnimator(webView, params).start()
            }
        })
        // The overlay only intercepts clicks; touches are still passed on to the web page
        overlayView.setOnTouchListener { _, event ->
            webView.dispatchTouchEvent(event)
            // Returning false lets the overlay's own touch handling run after forwarding, which is
            // what makes the click listener above fire.
            false
        }

        collapseTextView.setTextColor(params.collapseButtonTextColor ?: Color.BLACK)
        collapseTextView.text = params.collapseButtonText ?: getString(R.string.label_close)

        // Shown here only when the web view is already expanded, for example on rebinding;
        // otherwise the button first appears at the end of the expand animation.
        collapseButton.visibility =
            if (isExpanded(webView) &&
                params.collapseButtonLocation != MediaBannerParams.ExpandParams.CollapseButtonLocation.HIDDEN
            ) View.VISIBLE else View.GONE
        collapseButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                createCollapseAnimator(webView).start()
            }
        })
        collapseButton.setCardBackgroundColor(params.collapseButtonBackgroundColor ?: Color.WHITE)
        // A null location falls back to bottom right; `HIDDEN` maps to `NO_GRAVITY`, but the
        // button stays gone in that case.
        collapseButton.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = collapseButtonGravity(
                params.collapseButtonLocation
                    ?: MediaBannerParams.ExpandParams.CollapseButtonLocation.BOTTOM_RIGHT,
            )
        }
    }

    fun observeClicks(): Observable<Unit> {
        // Without a web view, subscribers get a stream that completes at once with no clicks.
        return if (isWebViewAttached()) webView.observeClicks() else Observable.empty()
    }

    fun bindTo(params: MediaBannerParams) {
        // Must run first, because the check below depends on whether this call managed to set the
        // web view.
        attachWebView(params)

        if (params.expandParams.canExpand && isWebViewAttached()) {
            bindExpandParams(params.expandParams)
        } else {
            overlayView.isClickable = false
            collapseButton.visibility = View.GONE
        }
    }

    fun attachWebView(params: MediaBannerParams) {
        // When the loader returns null, this returns early and leaves the container as it was.
        webView = webPageLoader.getWebView(params) ?: return
        (webView.parent as? ViewGroup)?.removeView(webView)

        // Index 0 puts the web view first, so the container's other children draw over it.
        webViewContainer.addView(webView, 0)
        // A web view that was already laid out, such as one reused while expanded, fixes the
        // container to its current height; a fresh web view with height 0 leaves the layout height
        // alone.
        if (webView.height != 0) {
            webViewContainer.layoutParams.height = webView.height
            webViewContainer.requestLayout()
        }
    }

    fun isWebViewAttached(): Boolean {
        return ::webView.isInitialized
    }

    fun createExpandAnimator(
        webView: WebView,
        params: MediaBannerParams.ExpandParams,
    ): ValueAnimator {
        // Starts from the current container height, so an expand started mid-collapse continues
        // from there.
        val startHeight = webViewContainer.height
        val endHeight = calculateExpandedHeight(params).roundToInt()
        return ValueAnimator.ofInt(startHeight, endHeight)
            .apply {
                duration = 200
                addListener(object : Animator.AnimatorListener {
                    // The web view jumps to its full height at once, and the growing container
                    // reveals it. The overlay is disabled at the same moment so that repeated taps
                    // do nothing.
                    override fun onAnimationStart(animation: Animator) {
                        overlayView.isClickable = false
                        webView.layoutParams.height = endHeight
                        webView.requestLayout()
                        webView.setExpanded(true)
                    }

                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                addUpdateListener { animation ->
                    webViewContainer.layoutParams.height = animation.animatedValue as Int
                    webViewContainer.requestLayout()
                }

                // The second listener is added only when the button will be visible; it fades the
                // button in over 100 ms once the height animation has finished.
                if (params.collapseButtonLocation !=
                    MediaBannerParams.ExpandParams.CollapseButtonLocation.HIDDEN
                ) {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            collapseButton.apply {
                                alpha = 0f
                                visibility = View.VISIBLE
                                isClickable = true
                            }

                            ObjectAnimator.ofFloat(collapseButton, View.ALPHA, 1f).apply {
                                duration = 100
                                start()
                            }
                        }

                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationRepeat(animation: Animator) = Unit
                    })
                }
            }
    }

    fun createCollapseAnimator(webView: WebView): ValueAnimator {
        val startHeight = webViewContainer.height
        // Collapse always returns to the floor height, not to the height the banner had before
        // expanding.
        val endHeight = dpToPx(FLOOR_REQUIRED_HEIGHT).toInt()

        val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                // The web view shrinks only after the container has finished, so its content is
                // not cut off while the container animates. The overlay is re-enabled here so the
                // banner can be expanded again.
                override fun onAnimationEnd(animation: Animator) {
                    overlayView.isClickable = true
                    webView.layoutParams.height = endHeight
                    webView.requestLayout()
                    webView.setExpanded(false)
                }

                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            addUpdateListener { animation ->
                webViewContainer.layoutParams.height = animation.animatedValue as Int
                webViewContainer.requestLayout()
            }
        }

        // The caller starts this 100 ms fade-out, and its end listener starts the 200 ms height
        // animation, so the button is gone before the banner shrinks.
        return ObjectAnimator.ofFloat(collapseButton, View.ALPHA, 0f).apply {
            duration = 100
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    collapseButton.visibility = View.GONE
                    heightAnimator.start()
                }

                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
            })
        }
    }

    // Precedence is an absolute dp height, then width divided by ratio, then the floor; zero or
    // negative values are skipped. Example: `expandedHeight` null, ratio 1.5 and container width
    // 900 px give 600 px. A container that has not been laid out yet has width 0, which gives 0.
    fun calculateExpandedHeight(params: MediaBannerParams.ExpandParams): Float {
        val expandedHeight = params.expandedHeight
        val expandedHeightRatio = params.expandedHeightRatio
        return when {
            expandedHeight != null && expandedHeight > 0 -> dpToPx(expandedHeight)
            expandedHeightRatio != null && expandedHeightRatio > 0 -> {
                webViewContainer.width / expandedHeightRatio
            }
            else -> dpToPx(FLOOR_REQUIRED_HEIGHT)
        }
    }

    // Maps a location to `FrameLayout` gravity; `START` and `END` follow the layout direction, so
    // left and right swap in RTL layouts.
    fun collapseButtonGravity(
        location: MediaBannerParams.ExpandParams.CollapseButtonLocation,
    ): Int {
        return when (location) {
            MediaBannerParams.ExpandParams.CollapseButtonLocation.TOP_LEFT -> Gravity.TOP or Gravity.START
            MediaBannerParams.ExpandParams.CollapseButtonLocation.TOP_RIGHT -> Gravity.TOP or Gravity.END
            MediaBannerParams.ExpandParams.CollapseButtonLocation.TOP_MIDDLE -> Gravity.TOP or Gravity.CENTER_HORIZONTAL

            MediaBannerParams.ExpandParams.CollapseButtonLocation.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.START
            MediaBannerParams.ExpandParams.CollapseButtonLocation.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.END
            MediaBannerParams.ExpandParams.CollapseButtonLocation.BOTTOM_MIDDLE -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

            MediaBannerParams.ExpandParams.CollapseButtonLocation.HIDDEN -> Gravity.NO_GRAVITY
        }
    }

    // Expanded means the tag equals the marker string; any other tag, including null, counts as
    // collapsed.
    private fun isExpanded(webView: WebView): Boolean {
        return webView.tag == WEB_VIEW_EXPANDED_TAG
    }

    // Overwrites whatever tag the web view had before; passing false clears it to null.
    fun WebView.setExpanded(value: Boolean) {
        tag = if (value) WEB_VIEW_EXPANDED_TAG else null
    }
}
