/*
 * Shows a hotel card: a photo pager or a no-photo placeholder, two badge containers, and on
 * tablets the name with either a star bar or a property-type label. init inflates the layout and
 * applies the configured end padding to the top badges. bindTo then switches between the empty and
 * content setups. Tablets use the top container with the base model, and phones use the bottom
 * HotelCardBadgeLayout with the full model.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calbelor.api.model.PropertyType
import com.calbelor.core.R
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.image.HotelPhotoViewAction
import com.calbelor.ui.view.image.ImageListData
import com.calbelor.ui.view.image.ImageRecyclerView
import com.calbelor.utils.AndroidUtils
import io.reactivex.Observable

class HotelCardView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(
    context,
    attributeSet
) {

    private var model: HotelCardModel = HotelCardModel.Empty
    private var badgesPaddingEnd: Int = 0

    init {
        inflate(context, R.layout.hl_hotel_segment_card, this).apply {
            // The styled attributes are recycled once the padding is read, as TypedArray requires.
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.HotelCardView, 0, 0).apply {
                // The dimension defaults to 0 and is truncated to whole pixels.
                badgesPaddingEnd = getDimension(R.styleable.HotelCardView_hcv_badgesPaddingEnd, 0f).toInt()
                findViewById<BadgeFlexboxLayout>(R.id.topBadgesContainer).apply {
                    // Only the end padding is replaced, while start, top and bottom keep their
                    // current values.
                    setPaddingRelative(paddingStart, paddingTop, badgesPaddingEnd, paddingBottom)
                }
                recycle()
            }
        }
    }

    fun observeUiActions(): Observable<HotelPhotoViewAction> {
        return findViewById<ImageRecyclerView>(R.id.photoPagerView).observePhotoActions()
    }

    fun bindTo(model: HotelCardModel) {
        // Reference comparison skips rebinding the same instance, but an equal new instance is
        // still rebound.
        if (this.model !== model) {
            this.model = model
            when (model) {
                is HotelCardModel.Empty -> setUpEmpty()
                is HotelCardModel.Content -> setUpContent(model)
            }
        }
    }

    private fun setUpContent(model: HotelCardModel.Content) {
        setUpPhotoPagerView(model)
        setUpBadgeVisibility(true)
        findViewById<BadgeFlexboxLayout>(R.id.topBadgesContainer)
            .bindTo(model.baseBadgesModel)
        findViewById<HotelCardBadgeLayout>(R.id.bottomBadgesContainer)
            .bindTo(model.fullBadgesModel)

        // Example: stars 0 with type OTHER still shows the star bar at zero progress and hides the
        // property type label.
        val hasStars = model.stars != 0 || model.propertyType == PropertyType.Extended.OTHER
        // On phones the name, stars and property type stay hidden whatever the model holds.
        val isTablet = AndroidUtils.isTablet(context)
        findViewById<TextView>(R.id.name).isVisible = isTablet
        findViewById<RatingBar>(R.id.stars).isVisible = hasStars && isTablet
        findViewById<TextView>(R.id.propertyTypeView).isVisible = !hasStars && isTablet
        findViewById<TextView>(R.id.name).text = model.name
        findViewById<RatingBar>(R.id.stars).run {
            // The bar has at least five slots: 3 stars gives numStars 5 and progress 3, while 7
            // stars gives numStars 7.
            numStars = model.stars.coerceAtLeast(5)
            progress = model.stars
        }
        findViewById<TextView>(R.id.propertyTypeView).run {
            text = model.propertyType.propertyName(resources)
        }
    }

    /**
     * The photo pager and its placeholder keep whatever state the last content bind left.
     */
    fun setUpEmpty() {
        setUpBadgeVisibility(false)
        findViewById<TextView>(R.id.name).isVisible = false
        findViewById<RatingBar>(R.id.stars).isVisible = false
        findViewById<TextView>(R.id.propertyTypeView).isVisible = false
    }

    private fun setUpBadgeVisibility(visible: Boolean) {
        // Each container shows on one device class only, and both hide for an empty model.
        findViewById<BadgeFlexboxLayout>(R.id.topBadgesContainer).isVisible = visible && AndroidUtils.isTablet(context)
        findViewById<HotelCardBadgeLayout>(R.id.bottomBadgesContainer).isVisible = visible && AndroidUtils.isPhone(context)
    }

    private fun setUpPhotoPagerView(model: HotelCardModel.Content) {
        val hasPhotos = model.photoIds.isNotEmpty()
        findViewById<ImageRecyclerView>(R.id.photoPagerView).isVisible = hasPhotos
        findViewById<FrameLayout>(R.id.noPhotoPlaceHolder).isVisible = !hasPhotos
        // Without photos the pager is hidden and keeps its previous data.
        if (hasPhotos) {
            findViewById<ImageRecyclerView>(R.id.photoPagerView).bindTo(ImageListData(model.photoIds, model.initialPhotoIndex))
        }
    }
}
