/*
 * Builds two Fresco drawee hierarchies that round the corners the same way. The first shows a
 * colour resource as its placeholder. The second fades the loaded photo in. Each call builds a new
 * hierarchy.
 */
package com.calbelor.ui.view.image

import android.content.Context
import androidx.core.content.ContextCompat
import com.calbelor.core.R
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams

/** Fresco hierarchies of the room preview: rounded corners of [cornersRadius] px over a plain placeholder colour. */
object ImageHierarchyFactory {

    /**
     * The Int radius is turned into a float and applied to every corner, so 8 gives 8f on each. No
     * fade duration is set here.
     */
    fun createRoomPreviewPlaceholderPhoto(context: Context, cornersRadius: Int): GenericDraweeHierarchy =
        GenericDraweeHierarchyBuilder(context.resources)
            .setRoundingParams(RoundingParams.fromCornersRadius(cornersRadius.toFloat()))
            .setPlaceholderImage(ContextCompat.getDrawable(context, R.color.hl_room_photo_placeholder))
            .build()

    /**
     * The loaded image fades in over 200 ms. No placeholder image is set.
     */
    fun createRoomPreviewPhoto(context: Context, cornersRadius: Int): GenericDraweeHierarchy =
        GenericDraweeHierarchyBuilder(context.resources)
            .setRoundingParams(RoundingParams.fromCornersRadius(cornersRadius.toFloat()))
            .setFadeDuration(200)
            .build()
}
