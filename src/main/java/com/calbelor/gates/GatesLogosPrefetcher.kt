package com.calbelor.gates

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.ixdelia.utils.DeviceInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Loads gate (booking agency) logos into Fresco's disk cache before a screen shows them, in the
 * current theme and layout direction. Each logo URL is requested once per prefetcher. Tablets show
 * more offers at a time, so more logos are fetched there.
 */
class GatesLogosPrefetcher(
    private val resources: Resources,
    private val deviceInfo: DeviceInfo,
) {

    private val requestedUrls: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    /** Fresco has to be initialised before the first call. */
    fun prefetch(gateIds: Collection<Int>) {
        val width = resources.getDimensionPixelSize(R.dimen.hl_gate_logo_width)
        val height = resources.getDimensionPixelSize(R.dimen.hl_gate_logo_height)
        val configuration = resources.configuration
        val isDark = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val gravity = if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            ImageUrlProvider.Gravity.EAST
        } else {
            ImageUrlProvider.Gravity.WEST
        }
        val limit = if (deviceInfo.isTablet()) TABLET_LOGOS_LIMIT else PHONE_LOGOS_LIMIT

        gateIds.distinct()
            .take(limit)
            .map { gateId -> ImageUrlProvider.gateLogoImage(gateId, width, height, gravity, isDark) }
            .filter { url -> requestedUrls.add(url) }
            .forEach { url -> Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), null) }
    }

    private companion object {
        const val PHONE_LOGOS_LIMIT = 10
        const val TABLET_LOGOS_LIMIT = 20
    }
}
