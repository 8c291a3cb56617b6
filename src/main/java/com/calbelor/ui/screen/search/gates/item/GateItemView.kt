/*
 * Renders one gate row: a logo loaded through Fresco or, failing that, the gate name as text, plus
 * a spinner that becomes a check mark once the gate has loaded. bindTo runs its work in a posted
 * block, keeps the previous model to decide whether to animate, and ends any running animation
 * before resetting the indicators. A shimmer placeholder covers the row until the model has an id
 * or a name. create inflates the layout and attaches a spinner drawable and shimmer animator
 * supplied by the caller.
 */
package com.calbelor.ui.screen.search.gates.item

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.recycler.ItemView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class GateItemView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(
    context,
    attributeSet
), ItemView<GateViewModel> {

    /**
     * Last bound model, compared with the next one to choose between setting visibility directly
     * and running animateToLoaded.
     */
    private var gateModel: GateViewModel? = null
    /**
     * Set by animateToLoaded and ended at the next bind, so a recycled row does not carry on an
     * old transition.
     */
    private var animator: Animator? = null

    override fun bindTo(model: GateViewModel) {
        // Posted so that gateLogo.width and height are read after layout, since they feed the logo
        // URL.
        post {
            // Read before gateModel is overwritten below, because the animate decision depends on
            // the previous state.
            val isStateFrozen = gateModel?.loaded ?: false
            val oldId = gateModel?.id ?: 0
            gateModel = model
            animator?.takeIf(Animator::isRunning)?.end()
            val checkMark = findViewById<ImageView>(R.id.checkMark)
            // Restores full opacity in case an earlier animation changed it.
            checkMark.imageAlpha = 255
            val progressbar = findViewById<MaterialProgressBar>(R.id.progressbar)
            progressbar.alpha = 1f
            // Animate only when the same gate switches from loading to loaded
            if (model.id == null || oldId != model.id || isStateFrozen || !model.loaded) {
                // Example: previous id 5 not loaded, then id 5 loaded, takes the else branch. If
                // the previous model was already loaded or had a different id, the final state is
                // set at once. With a null name, both indicators stay hidden.
                checkMark.isVisible = model.name != null && model.loaded
                progressbar.isVisible = model.name != null && !model.loaded
            } else {
                animateToLoaded()
            }
            val gateName = findViewById<TextView>(R.id.gateName)
            gateName.text = model.name ?: ""
            // Text is shown only for rows without an id, which therefore have no logo.
            gateName.isVisible = model.id == null && model.name != null
            val gateLogo = findViewById<SimpleDraweeView>(R.id.gateLogo)
            gateLogo.isVisible = model.id != null
            // A null id makes no image request, and the drawee keeps its existing controller.
            model.id?.let { id ->
                val gravity = if (model.isRtl) {
                    ImageUrlProvider.Gravity.EAST
                } else {
                    ImageUrlProvider.Gravity.WEST
                }
                // Night mode is taken from the uiMode bits so that the URL can ask for the dark
                // variant.
                val isDarkTheme = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                val uri = ImageUrlProvider.gateLogoImage(
                    id,
                    gateLogo.width,
                    gateLogo.height,
                    gravity,
                    isDarkTheme
                )

                gateLogo.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setOldController(gateLogo.controller)
                    .setControllerListener(object : BaseControllerListener<Any>() {

                        override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
                            val shimmerLayout = findViewById<ShimmerLayout>(R.id.gatePlaceholder)
                            // The cross fade runs only while the placeholder is still showing, and
                            // it leaves the placeholder GONE after 600 ms.
                            if (shimmerLayout.isVisible) {
                                val logo = findViewById<SimpleDraweeView>(R.id.gateLogo)
                                val placeholder = findViewById<ShimmerLayout>(R.id.gatePlaceholder)
                                Animators.createCrossFadeAnimator(
                                    logo,
                                    placeholder,
                                    View.GONE,
                                    600L
                                ).start()
                            }
                        }

                        // If the logo fails to load, the name text is shown instead, even though
                        // the row has an id.
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            findViewById<TextView>(R.id.gateName).isVisible = true
                        }
                    })
                    .build()
            }
            // The placeholder remains only while the model has neither an id nor a name.
            findViewById<ShimmerLayout>(R.id.gatePlaceholder).isGone = model.id != null || model.name != null
        }
    }

    /**
     * Fades the progress bar to GONE and the check mark in over 100 ms, while scaling the mark
     * from 0 to 1. The set is stored in animator so that the next bind can end it.
     */
    fun animateToLoaded() {
        val checkMark = findViewById<ImageView>(R.id.checkMark)
        val progressbar = findViewById<MaterialProgressBar>(R.id.progressbar)
        val fadeAnimator = Animators.createCrossFadeAnimator(
            checkMark,
            progressbar,
            View.GONE,
            100L
        )

        val scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = OvershootInterpolator()
            addUpdateListener {
                findViewById<ImageView>(R.id.checkMark).run {
                    // The overshoot interpolator lets the scale briefly pass 1 before it settles.
                    scaleX = it.animatedFraction
                    scaleY = it.animatedFraction
                }
            }
        }
        animator = AnimatorSet().apply {
            playTogether(
                fadeAnimator,
                scaleAnimator
            )
            start()
        }
    }

    companion object {

        /**
         * Inflates without attaching to parent. Every row gets the same drawable and shimmer
         * animator, so rows made from one set of them animate in step.
         */
        fun create(parent: ViewGroup, progressDrawable: Drawable, shimmerAnimator: ValueAnimator): GateItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_gate_progress_item, parent, false) as GateItemView).apply {
                findViewById<ShimmerLayout>(R.id.gatePlaceholder).setValueAnimator(shimmerAnimator)
                findViewById<MaterialProgressBar>(R.id.progressbar).background = progressDrawable
            }
        }
    }
}
