/*
 * Combines a list of sign-in buttons, an optional button for other options, a progress indicator
 * with text, and a rules text with a clickable phrase in one layout. The host registers callbacks
 * through the setters, which are read only when a click happens, and passes the codes through
 * setAuthMethods. showProgressBar and hideProgressBar swap the list and progress views either
 * immediately or through animators collected into the shared animatorSet. The flag stored by
 * setAuthMethods decides whether those two methods touch the other-options button, so
 * setAuthMethods is expected to run first.
 */
package cyvatix.profile.auth.impl.variants

import android.animation.AnimatorSet
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.profile.auth.impl.R
import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import kotlinx.android.synthetic.main.view_auth_variants.view.*
import ru.cyvatix.di.AppComponent

class AuthVariantsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val animatorSet: AnimatorSet = AnimatorSet()
  /**
   * The lambda reads the listener at click time, so a listener set after construction still
   * receives codes, and clicks before any listener is set are dropped.
   */
  private val socialNetworkButtonsAdapter = AuthVariantsAdapter { socialNetworkCode ->
    onAuthVariantClickedListener?.invoke(socialNetworkCode)
  }
  private var isOtherVariantsAvailable = false
  private var onAuthVariantClickedListener: ((String) -> Unit)? = null
  private var onOtherAuthVariantsClickedListener: (() -> Unit)? = null
  private var onRulesClickedListener: (() -> Unit)? = null

  init {
    // Inflating must come first, since the synthetic view references below resolve against the
    // inflated children.
    inflate(context, R.layout.view_auth_variants, this)

    authVariantsRecyclerView.run {
      adapter = socialNetworkButtonsAdapter
      itemAnimator = BaseListItemAnimator()
    }
    otherAuthVariantsButton.setOnClickListener(
      object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
          onOtherAuthVariantsClickedListener?.invoke()
        }
      }
    )
    setUpRulesView()
  }

  override fun onDetachedFromWindow() {
    // end() moves any running animators to their final values before listeners are removed, so the
    // views are not left mid-fade when detached.
    animatorSet.end()
    animatorSet.removeAllListeners()
    super.onDetachedFromWindow()
  }

  fun setAuthMethods(methods: List<String>, isOtherVariantsButtonVisible: Boolean) {
    socialNetworkButtonsAdapter.setItems(methods)
    isOtherVariantsAvailable = isOtherVariantsButtonVisible
    authVariantsRecyclerView.isVisible = true
    otherAuthVariantsButton.isVisible = isOtherVariantsButtonVisible
  }

  fun setOnAuthVariantClickedListener(listener: (String) -> Unit) {
    onAuthVariantClickedListener = listener
  }

  fun setOnOtherAuthVariantsClickedListener(listener: () -> Unit) {
    onOtherAuthVariantsClickedListener = listener
  }

  fun setOnRulesClickedListener(listener: () -> Unit) {
    onRulesClickedListener = listener
  }

  fun showProgressBar(animate: Boolean) {
    if (animate) {
      val animators = mutableListOf(
        authVariantsRecyclerView.fadeOut(View.INVISIBLE).setDuration(ANIMATION_DURATION),
        authVariantsProgressIndicator.fadeIn().setDuration(ANIMATION_DURATION),
        authVariantsProgressTextView.fadeIn().setDuration(ANIMATION_DURATION)
      )
      if (isOtherVariantsAvailable) {
        animators += otherAuthVariantsButton.fadeOut(View.INVISIBLE).setDuration(ANIMATION_DURATION)
      }
      // Cancelling and clearing listeners first stops animators from an earlier show or hide call
      // before the new ones replace them.
      animatorSet.cancel()
      animatorSet.removeAllListeners()
      animatorSet.playTogether(animators)
    } else {
      // The list becomes INVISIBLE rather than GONE, keeping its space so the layout does not
      // shift while progress shows.
      authVariantsRecyclerView.visibility = View.INVISIBLE
      authVariantsProgressIndicator.visibility = View.VISIBLE
      authVariantsProgressTextView.visibility = View.VISIBLE
      // Alpha is reset to 1 because an earlier fade may have left these views transparent, while
      // only visibility is switched here.
      authVariantsProgressIndicator.alpha = 1f
      authVariantsProgressTextView.alpha = 1f
      if (isOtherVariantsAvailable) {
        otherAuthVariantsButton.visibility = View.GONE
      }
    }
  }

  fun hideProgressBar(animate: Boolean) {
    if (animate) {
      val animators = mutableListOf(
        authVariantsRecyclerView.fadeIn().setDuration(ANIMATION_DURATION),
        authVariantsProgressIndicator.fadeOut().setDuration(ANIMATION_DURATION),
        authVariantsProgressTextView.fadeOut().setDuration(ANIMATION_DURATION)
      )
      if (isOtherVariantsAvailable) {
        animators += otherAuthVariantsButton.fadeIn().setDuration(ANIMATION_DURATION)
      }
      animatorSet.cancel()
      animatorSet.removeAllListeners()
      animatorSet.playTogether(animators)
    } else {
      authVariantsRecyclerView.isVisible = true
      authVariantsProgressIndicator.isGone = true
      authVariantsProgressTextView.isGone = true
      if (isOtherVariantsAvailable) {
        otherAuthVariantsButton.isVisible = true
      }
    }
  }

  private fun setUpRulesView() {
    val rulesClickable = getString(R.string.profile_login_rules_clickable)
    val rules = getString(
      R.string.profile_login_rules,
      rulesClickable,
      AppComponent.get().appBuildInfo().appName
    )
    val clickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        onRulesClickedListener?.invoke()
      }
    }
    val spannableText = SpannableString(rules)
    // The phrase is located by its first occurrence in the formatted text; for example, if it
    // starts at index 25 and is 5 characters long, the span covers 25 to 30. If the formatted text
    // lacks the phrase, indexOf returns -1 and the text is shown without a link.
    val startIndex = spannableText.indexOf(rulesClickable)
    if (startIndex > -1) {
      spannableText.setSpan(
        clickableSpan,
        startIndex,
        startIndex + rulesClickable.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    with(authVariantsRulesAndPolicyTextView) {
      text = spannableText
      // LinkMovementMethod makes the text view pass taps to the ClickableSpan, and highlightColor
      // sets the color shown behind the span while it is pressed.
      movementMethod = LinkMovementMethod.getInstance()
      highlightColor = getColor(R.color.brand_primary_500)
    }
  }

  companion object Factory {
    // This is duration for every animation in this view
    private const val ANIMATION_DURATION = 500L
  }
}
