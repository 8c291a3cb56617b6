/*
 * Builds a vertically centered column of four children created in code: an icon, a title, a
 * subtitle and a button. They are filled first from XML attributes and later from an
 * ExplorePlaceholderState passed to setState. A child is set to GONE when it has no content: the
 * icon when its resource id is 0, and the texts when their string is null or empty. setState
 * updates the icon, subtitle and button in place, but it builds a new title view and swaps it in
 * at child index 1, so init must keep adding the title second. Button clicks are forwarded to
 * buttonClickListener, which is read at click time.
 */
package cyvatix.explore.ui.placeholder

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.explore.ui.R

/**
 * Placeholder with an optional icon, title, subtitle and button.
 * By default, [ExplorePlaceholderView.buttonClickListener] is null, but can be set later if necessary.
 *
 * [ExplorePlaceholderView.setState] method updates the view.
 */
class ExplorePlaceholderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Notified upon a click on the button
   */
  var buttonClickListener: (() -> Unit)? = null

  /**
   * Read once, in pixels. setState puts it back on the button in the accent case and uses 0
   * otherwise.
   */
  private val defaultButtonElevation = resources.getDimension(R.dimen.default_button_elevation)

  /**
   * Both text colors are resolved once at construction, and setState picks one according to
   * isAccentButton.
   */
  private val accentButtonTextColor = ContextCompat.getColor(context, R.color.text_button_primary)
  private val secondaryButtonTextColor = ContextCompat.getColor(context, R.color.text_button_secondary)

  private val iconImageView: ImageView
  private var titleTextView: TextView
  private val subtitleTextView: TextView
  private val buttonTextView: TextView

  init {
    PlaceholderIconParams()

    val titleTextStyleDefault = R.style.TextAppearance_Body1_Bold
    val subtitleTextStyleDefault = R.style.TextAppearance_Body2

    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.ExplorePlaceholderView,
      0,
      0
    )

    // A missing attribute gives 0, which setIconParams reads as no icon (view hidden),
    // wrap-content size, no padding, no tint and no background.
    val iconParams = PlaceholderIconParams(
      typedArray.getResourceId(R.styleable.ExplorePlaceholderView_iconImage, 0),
      typedArray.getResourceId(R.styleable.ExplorePlaceholderView_iconSize, 0),
      typedArray.getResourceId(R.styleable.ExplorePlaceholderView_iconPadding, 0),
      typedArray.getResourceId(R.styleable.ExplorePlaceholderView_iconTint, 0),
      typedArray.getResourceId(R.styleable.ExplorePlaceholderView_iconBackground, 0)
    )

    val titleTextStyle = typedArray.getResourceId(R.styleable.ExplorePlaceholderView_titleTextStyle, titleTextStyleDefault)

    val subtitleTextStyle = typedArray.getResourceId(R.styleable.ExplorePlaceholderView_subtitleTextStyle, subtitleTextStyleDefault)

    val title = typedArray.getString(R.styleable.ExplorePlaceholderView_titleText)
    val subtitle = typedArray.getString(R.styleable.ExplorePlaceholderView_subtitleText)
    // Null becomes an empty string because createButton takes a non-null text and hides the button
    // when that text is empty.
    val buttonText = typedArray.getString(R.styleable.ExplorePlaceholderView_buttonText).orEmpty()

    // Every attribute read must come before this call, because the TypedArray may not be used
    // after recycle.
    typedArray.recycle()

    iconImageView = createImageView(iconParams)

    titleTextView = createTextView(
      titleTextStyle,
      title,
      R.dimen.explore_placeholder_title_margin_top
    )

    subtitleTextView = createTextView(
      subtitleTextStyle,
      subtitle,
      R.dimen.explore_placeholder_subtitle_margin_top
    )

    buttonTextView = createButton(buttonText)

    // The add order fixes the child indexes at 0 to 3, and setState relies on the title being at
    // index 1.
    orientation = VERTICAL
    gravity = Gravity.CENTER
    addView(iconImageView)
    addView(titleTextView)
    addView(subtitleTextView)
    addView(buttonTextView)
  }

  private fun createImageView(iconParams: PlaceholderIconParams): ImageView {
    return ImageView(context).apply {
      id = View.generateViewId()
      layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      setIconParams(iconParams)
    }
  }

  private fun createTextView(
    @StyleRes textStyle: Int,
    text: String?,
    @DimenRes marginTop: Int
  ): TextView {
    // The style is passed as defStyleRes, so it only takes effect at construction. To change the
    // title style, setState therefore builds a new view.
    return TextView(context, null, 0, textStyle).apply {
      id = View.generateViewId()
      layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        topMargin = getDimensionPixelOffset(marginTop)
      }
      gravity = Gravity.CENTER_HORIZONTAL
      includeFontPadding = false
      this.text = text
      // A null or empty text, such as a missing titleText attribute, makes the view GONE, so it
      // takes no space and its top margin is not applied.
      visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
  }

  private fun createButton(text: String): Button {
    return Button(context, null, 0, R.style.Widget_Button_Accent).apply {
      id = View.generateViewId()
      layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        topMargin = getDimensionPixelOffset(R.dimen.explore_placeholder_button_margin_top)
      }
      includeFontPadding = false
      // The same horizontal padding goes on both sides, and the same vertical padding goes on top
      // and bottom.
      getDimensionPixelOffset(R.dimen.explore_placeholder_button_horizontal_padding).let { horizontalPadding ->
        getDimensionPixelOffset(R.dimen.explore_placeholder_button_vertical_padding).let { verticalPadding ->
          setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
      }

      setOnClickListener(
        object : MonkeySafeClickListener() {
          override fun onSafeClick(v: View) {
            // The listener is looked up on each click, so setting buttonClickListener after
            // construction takes effect. While it is null, a click does nothing.
            buttonClickListener?.invoke()
          }
        }
      )

      this.text = text
      visibility = if (text.isEmpty()) GONE else VISIBLE
    }
  }

  private fun ImageView.setIconParams(iconParams: PlaceholderIconParams) {
    // A 0 icon id hides the view and skips the rest, leaving the size, padding, tint and
    // background from any earlier call unchanged.
    if (iconParams.iconResId == 0) {
      visibility = GONE
      return
    }

    setImageResource(iconParams.iconResId)

    // With a size resource the icon is square, so 48dp at density 2.0 gives 96 by 96 px. Without
    // one, it wraps its drawable.
    val layoutParams = if (iconParams.iconSizeResId != 0) {
      val iconSizePx = getDimensionPixelOffset(iconParams.iconSizeResId)
      LinearLayout.LayoutParams(
        iconSizePx,
        iconSizePx
      )
    } else {
      LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

    this.layoutParams = layoutParams

    // With no padding resource, the padding is 0 px on all four sides, which also clears padding
    // left by an earlier state.
    val iconPaddingPx = iconParams.iconPaddingResId
      .takeIf { it != 0 }
      ?.let { getDimensionPixelOffset(it) }
      ?: 0

    setPadding(
      iconPaddingPx,
      iconPaddingPx,
      iconPaddingPx,
      iconPaddingPx
    )

    // A backgroundResId of 0 removes any background, as setBackgroundResource does for 0.
    setBackgroundResource(iconParams.backgroundResId)

    // A 0 tint id sets the tint list to null, which clears a tint left by an earlier state.
    imageTintList = iconParams.tintColorResId
      .takeIf { it != 0 }
      ?.let {
        ColorStateList.valueOf(ContextCompat.getColor(context, iconParams.tintColorResId))
      }

    // Needed because an earlier call with a 0 icon id may have set the view to GONE.
    visibility = VISIBLE
  }

  /**
   * Returns the dimension in whole pixels with the fraction truncated. Callers pass a nonzero id,
   * since 0 is not a valid resource.
   */
  private fun getDimensionPixelOffset(@DimenRes resId: Int): Int {
    return context
      .resources
      .getDimensionPixelOffset(resId)
  }

  /**
   * A 0 id gives an empty string, which hides the view. Any other id is resolved and shown.
   */
  private fun TextView.setTextOrHide(@StringRes stringId: Int) {
    setText(context.getStringOrNull(stringId).orEmpty())
    visibility = if (text.isNotEmpty()) VISIBLE else GONE
  }

  private fun Context.getStringOrNull(@StringRes resId: Int): String? {
    return if (resId != 0) getString(resId) else null
  }

  /**
   * Removing and then adding at the same index keeps the other children in place. The removed view
   * is discarded, so the caller must already hold the new one.
   */
  private fun replaceView(view: View, position: Int) {
    removeViewAt(position)
    addView(view, position)
  }

  /**
   * Important: all string resources are optional in [ExplorePlaceholderState].
   * By default, not provided parameters will be hidden in UI.
   */
  fun setState(state: ExplorePlaceholderState) {
    // The icon is updated in place. Each 0 id clears or hides its part as described in
    // setIconParams.
    iconImageView.setIconParams(state.iconParams)

    // A new view is built so that titleStyleResId takes effect. A titleResId of 0 gives a null
    // text, so the title is hidden.
    titleTextView = createTextView(
      textStyle = state.titleStyleResId,
      text = context.getStringOrNull(state.titleResId),
      marginTop = R.dimen.explore_placeholder_title_margin_top
    )

    // Index 1 is the title slot fixed by the add order in init.
    replaceView(titleTextView, 1)

    subtitleTextView.setTextOrHide(state.subtitleResId)
    buttonTextView.setTextOrHide(state.buttonTextResId)

    // The accent case uses btn_accent with the stored elevation. Otherwise bg_button_text is used
    // with elevation 0, so no shadow is drawn.
    with(buttonTextView) {
      if (state.isAccentButton) {
        setTextColor(accentButtonTextColor)
        setBackgroundResource(R.drawable.btn_accent)
        elevation = defaultButtonElevation
      } else {
        setTextColor(secondaryButtonTextColor)
        setBackgroundResource(R.drawable.bg_button_text)
        elevation = 0f
      }
    }
  }

  private companion object
}
