/*
 * Custom scroll view for the assisted-booking payment-success screen that implements the
 * presenter's view interface. onFinishInflate takes the presenter from a Dagger component built on
 * the hosting activity's component, then wires the promo's search button to it. setUpView later
 * fills the email, hands the order id to the presenter and passes the model to the ticket view.
 * The presenter calls back into setUpHotelsView, showHotelsSearchProgress and
 * showHotelsSearchError, which act on the vHotelsPromo child or show a toast.
 */
package cyvatix.flights.booking.assisted.success.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import cyvatix.common.ui.text.style.TypefaceSpan
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import cyvatix.hotels.hotelspromo.HotelsPromoView
import com.ixdelia.maps.model.LatLng
import ru.cyvatix.mvp.view.MvpScrollView
import ru.cyvatix.screen.common.activityprovider.ViewBaseActivityProvider
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AndroidUtils

class AssistedPaymentSuccessfulView(
    context: Context, attrs: AttributeSet
) : MvpScrollView<AssistedPaymentViewInterface, AssistedPaymentSuccessfulPresenter>(
    context, attrs
), AssistedPaymentViewInterface {

    fun setUpView(viewModel: PaymentSuccessModel) {
        val email = getString(R.string.payment_success_email, viewModel.email)
        findViewById<TextView>(R.id.tvEmail).text = createFontSpan(viewModel.email, email)

        // This must come before setUpHotelsPromoView, which reads proposalSign whether it runs now
        // or later.
        presenter.proposalSign = viewModel.orderId

        // When the view is not yet attached, the promo setup is deferred through post instead of
        // running immediately.
        if (presenter.isViewAttached()) {
            presenter.setUpHotelsPromoView()
        } else {
            post {
                presenter.setUpHotelsPromoView()
            }
        }

        findViewById<PaymentSuccessTicketView>(R.id.ticketView).setData(viewModel)
    }

    /**
     * Returns the presenter already assigned in onFinishInflate rather than building a new one.
     */
    override fun createPresenter(): AssistedPaymentSuccessfulPresenter {
        return presenter
    }

    fun createFontSpan(selectedString: String, fullString: String): SpannableString {
        val stringSpannable = SpannableString(fullString)
        val tf = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL)

        // Bolds the first occurrence of selectedString inside fullString. For example, an email
        // found at index 10 with length 5 gets a span from 10 to 15, end exclusive.
        val startIndexOfLink = fullString.indexOf(selectedString)
        val endIndexOfLink = startIndexOfLink + selectedString.length
        stringSpannable.setSpan(
            TypefaceSpan(tf),
            startIndexOfLink,
            endIndexOfLink,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return stringSpannable
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The presenter must be assigned here, before the click listener below and any later
        // setUpView call use it.
        presenter = component().presenter
        if (AndroidUtils.isTablet(context)) {
            adaptToTablet()
        }
        findViewById<HotelsPromoView>(R.id.vHotelsPromo).onSearchButtonClick {
            presenter.onHotelsSearchClick()
        }
    }

    fun adaptToTablet() {
        findViewById<AppCompatImageView>(R.id.ivPlane).isVisible = true
    }

    override fun setUpHotelsView(position: LatLng?, cityName: String?) {
        val vHotelsPromo = findViewById<HotelsPromoView>(R.id.vHotelsPromo)
        // The promo is shown only when both the coordinates and the city name are non-null;
        // otherwise it is hidden.
        if (position != null && cityName != null) {
            vHotelsPromo.isVisible = true
            vHotelsPromo.setUp(position, cityName)
        } else {
            vHotelsPromo.isVisible = false
        }
    }

    override fun showHotelsSearchProgress(isLoading: Boolean) {
        findViewById<HotelsPromoView>(R.id.vHotelsPromo).showProgress(isLoading)
    }

    override fun showHotelsSearchError() {
        Toasts.Hotels.showHotelsSearchStartError(context)
    }

    /**
     * Builds a new component on each call, and the cast requires the context to be an
     * AssistedBookingActivity.
     */
    fun component(): AssistedPaymentSuccessfulComponent {
        return DaggerAssistedPaymentSuccessfulComponent.factory()
            .create(ViewBaseActivityProvider(this), (context as AssistedBookingActivity).component)
    }
}
