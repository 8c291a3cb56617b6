/*
 * Builds a one-badge styled string for a price change. A positive value gets an up arrow and the
 * positive-change colors; any other value gets a down arrow and the negative-change colors. Both
 * badges read the same corner radius and padding resources.
 */
package cyvatix.flights.booking.assisted.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.core.text.inSpans
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price
import kotlin.math.abs

fun priceChangeSpannedString(priceChange: Price, context: Context): SpannedString {
  val builder = SpannableStringBuilder()

  // Only strictly positive values count as increases, so a zero change goes to the else branch and
  // shows as a down badge.
  if (priceChange.value > 0) {
    val badgeSpan = RoundedBackgroundSpan(
      backgroundColor = context.getColor(R.color.assisted_booking_positive_price_change_badge_background),
      textColor = context.getColor(R.color.assisted_booking_positive_price_change_badge_text),
      cornerRadius = context.resources.getDimension(R.dimen.assisted_booking_price_change_badge_corner_radius),
      horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.assisted_booking_price_change_badge_padding),
      verticalPadding = context.resources.getDimensionPixelSize(R.dimen.assisted_booking_price_change_badge_padding)
    )

    // inSpans applies the badge span to exactly the text appended in the block, so the arrow and
    // the amount share one background.
    builder.inSpans(badgeSpan) {
      append("▴ ${priceChange.format()}")
    }
  } else {
    // The badge shows the magnitude only; the arrow tells the direction
    val badgeSpan = RoundedBackgroundSpan(
      backgroundColor = context.getColor(R.color.assisted_booking_negative_price_change_badge_background),
      textColor = context.getColor(R.color.assisted_booking_negative_price_change_badge_text),
      cornerRadius = context.resources.getDimension(R.dimen.assisted_booking_price_change_badge_corner_radius),
      horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.assisted_booking_price_change_badge_padding),
      verticalPadding = context.resources.getDimensionPixelSize(R.dimen.assisted_booking_price_change_badge_padding)
    )

    builder.inSpans(badgeSpan) {
      // For example, a value of -150 is copied as 150 before formatting, giving "▾" followed by
      // the formatted 150, and the original Price is not modified.
      append("▾ ${priceChange.copy(value = abs(priceChange.value)).format()}")
    }
  }

  return SpannedString(builder)
}
