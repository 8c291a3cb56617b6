/*
 * Turns string, drawable and colour resources into five onboarding page models in a fixed order,
 * resolving all text through the Context passed to createPagesList, the only public method. The
 * first page's header goes through highlightedHeader, which runs highlight once per word on one
 * shared SpannableString. Page pictures come from picture or hotelsPicture, which differ only in
 * drawable and tint. The app name from AppBuildInfo fills the format argument of the first
 * message, and only the last page sets showNewBadge.
 */
package ru.cyvatix.screen.onboarding

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ixdelia.utils.AppBuildInfo
import ru.cyvatix.base.R

/**
 * Builds the onboarding pages. The first page names the app and highlights the words for tickets
 * and hotels in its header; pictures about hotels are tinted red, the others in the brand colour.
 */
class OnboardingViewModelFactory(private val appBuildInfo: AppBuildInfo) {

    /**
     * The list order is the page order; the first page shows two pictures and every other page
     * shows one.
     */
    fun createPagesList(context: Context): List<OnboardingItemViewModel> = listOf(
        OnboardingItemViewModel(
            header = highlightedHeader(context),
            message = context.getString(R.string.onboarding_message_slide1, appBuildInfo.appName),
            pictures = listOf(picture(R.drawable.nav_search), hotelsPicture()),
        ),
        OnboardingItemViewModel(
            header = context.getString(R.string.onboarding_header_slide2),
            message = context.getString(R.string.onboarding_message_slide2),
            pictures = listOf(picture(R.drawable.ic_explore)),
        ),
        OnboardingItemViewModel(
            header = context.getString(R.string.onboarding_header_slide3),
            message = context.getString(R.string.onboarding_message_slide3),
            pictures = listOf(picture(R.drawable.nav_subscriptions)),
        ),
        OnboardingItemViewModel(
            header = context.getString(R.string.onboarding_header_slide4),
            message = context.getString(R.string.onboarding_message_slide4),
            pictures = listOf(hotelsPicture()),
        ),
        OnboardingItemViewModel(
            header = context.getString(R.string.onboarding_header_slide5),
            message = context.getString(R.string.onboarding_message_slide5),
            pictures = listOf(picture(R.drawable.nav_profile)),
            showNewBadge = true,
        ),
    )

    /**
     * The first page's header with the tickets and hotels words on coloured backgrounds; a word
     * the translated header does not contain is left plain.
     */
    private fun highlightedHeader(context: Context): CharSequence {
        // A SpannableString is used because spans are attached after it is created, and both
        // highlight calls below change this same instance.
        val header = SpannableString(context.getString(R.string.onboarding_header_slide1))
        highlight(context, header, R.string.onboarding_header_slide1_span_tickets, R.color.onboarding_text_background_blue)
        // Each call searches the whole header on its own, so swapping these two calls does not
        // change which ranges get marked.
        highlight(context, header, R.string.onboarding_header_slide1_span_hotels, R.color.onboarding_text_background_red)
        return header
    }

    /**
     * Marks only the first case-insensitive match. For example, with the header "Cheap Tickets and
     * tickets" and the word "tickets", only the range 6 to 13 gets the background.
     */
    private fun highlight(context: Context, text: SpannableString, @StringRes wordRes: Int, @ColorRes colorRes: Int) {
        val word = context.getString(wordRes)
        val start = text.indexOf(word, ignoreCase = true)
        // The empty check is needed because an empty word matches at index 0 and would set a
        // zero-length span; a word that is not found gives -1.
        if (word.isEmpty() || start < 0) return
        // The colour resource is resolved to a colour int here because BackgroundColorSpan takes a
        // colour, not a resource id. EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
        // inserted at its edges.
        text.setSpan(
            BackgroundColorSpan(ContextCompat.getColor(context, colorRes)),
            start,
            start + word.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Takes any drawable and gives it the brand primary tint; tintColor receives the resource id,
     * not a resolved colour.
     */
    private fun picture(@DrawableRes drawableRes: Int) = OnboardingPictureViewModel(
        drawableResource = drawableRes,
        tintColor = R.color.brand_primary_500,
    )

    /**
     * Has the same shape as picture but is fixed to the hotels drawable and the red tint; the
     * first and fourth pages use it.
     */
    private fun hotelsPicture() = OnboardingPictureViewModel(
        drawableResource = R.drawable.nav_hotels,
        tintColor = R.color.onboarding_picture_tint_red,
    )
}
