package ru.cyvatix.screen.purchasebrowser.usecase

import android.net.Uri
import com.ixdelia.utils.AppBuildInfo

/**
 * The address the purchase browser opens for a booking page: the page with the app's affiliate
 * marker, so the agency knows where the buyer came from (a marker the page already has is kept).
 */
class GetBuyUrlUseCase(private val appBuildInfo: AppBuildInfo) {

    operator fun invoke(url: String): String {
        val uri = Uri.parse(url)
        if (uri.getQueryParameter(MARKER) != null || appBuildInfo.affiliateMarker.isEmpty()) return url
        return uri.buildUpon().appendQueryParameter(MARKER, appBuildInfo.affiliateMarker).build().toString()
    }

    private companion object {
        const val MARKER = "marker"
    }
}
