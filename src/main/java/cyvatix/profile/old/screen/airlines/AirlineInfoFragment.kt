/*
 * Shows an airline's detail screen from an AirlineViewModel passed in the fragment arguments: the
 * logo loads through Fresco, the address shows only when non-empty, and each action button turns
 * visible only when its field is non-empty. Button taps post an event on the shared bus carrying
 * that field and usually the airline name, so subscribers choose the action. The fragment should
 * be built with create, because onCreate throws when the model argument is missing.
 */
package cyvatix.profile.old.screen.airlines

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cyvatix.profile.R
import cyvatix.profile.old.screen.airlines.model.AirlineViewModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.ixdelia.utils.network.ImageUrlProvider
import kotlinx.android.synthetic.main.fragment_airline_info.*
import ru.cyvatix.BusProvider
import ru.cyvatix.ottoevents.information.AnimalsClickedEvent
import ru.cyvatix.ottoevents.information.BaggageClickedEvent
import ru.cyvatix.ottoevents.information.CheckInButtonClickedEvent
import ru.cyvatix.ottoevents.information.FeedbackClickedEvent
import ru.cyvatix.ottoevents.information.PhoneClickedEvent
import ru.cyvatix.ottoevents.information.SiteClickedEvent
import ru.cyvatix.ottoevents.information.WikiClickedEvent
import ru.cyvatix.ui.fragment.BaseFragment

class AirlineInfoFragment : BaseFragment() {

    /**
     * Assigned in onCreate, before any view callback reads it; reading it earlier throws.
     */
    lateinit var airlineModel: AirlineViewModel
    val eventBus: BusProvider = BusProvider.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes without rerunning onCreate, so the
        // model is kept.
        retainInstance = true
        // A missing argument, or one that is not an AirlineViewModel, throws here.
        airlineModel = (arguments?.getSerializable(AIRLINE_MODEL) as? AirlineViewModel
                ?: throw IllegalArgumentException("partner_model must not be null"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_airline_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadLogo(airlineModel.iata)

        // GONE rather than INVISIBLE, so an empty address takes no layout space.
        if (airlineModel.address.isNotEmpty()) {
            tvAddress.text = airlineModel.address
            tvAddress.visibility = View.VISIBLE
        } else {
            tvAddress.visibility = View.GONE
        }

        // Only the url and phone buttons get their value as button text; the others keep their
        // layout label.
        if (airlineModel.url.isNotEmpty()) {
            btnUrl.showButton(airlineModel.url) {
                eventBus.post(SiteClickedEvent(airlineModel.url, airlineModel.name))
            }
        }

        if (airlineModel.checkin.isNotEmpty()) {
            btnOnlineCheckIn.showButton {
                eventBus.post(CheckInButtonClickedEvent(airlineModel.checkin, airlineModel.name))
            }
        }

        if (airlineModel.phone.isNotEmpty()) {
            btnPhone.showButton(airlineModel.phone) {
                eventBus.post(PhoneClickedEvent(airlineModel.phone))
            }
        }

        if (airlineModel.feedback.isNotEmpty()) {
            btnFeedback.showButton {
                eventBus.post(FeedbackClickedEvent(airlineModel.feedback, airlineModel.name))
            }
        }

        if (airlineModel.baggage.isNotEmpty()) {
            btnBaggage.showButton {
                eventBus.post(BaggageClickedEvent(airlineModel.baggage, airlineModel.name))
            }
        }

        if (airlineModel.animals.isNotEmpty()) {
            btnAnimals.showButton {
                eventBus.post(AnimalsClickedEvent(airlineModel.animals, airlineModel.name))
            }
        }

        if (airlineModel.wiki.isNotEmpty()) {
            btnWiki.showButton {
                eventBus.post(WikiClickedEvent(airlineModel.wiki, airlineModel.name))
            }
        }

        // The typo button is wired on every view creation, whatever fields are empty, and gets
        // both the model and this fragment.
        btnTypo.setOnClickListener(TypoClickListener(airlineModel, this))
    }

    /**
     * Makes the view visible and wraps the handler in OnSafeClickListener. Text is set only when
     * buttonText is non-null, and then the receiver must be a TextView or the cast throws.
     */
    fun View.showButton(buttonText: String? = null, function: (btn: View) -> Unit) {
        visibility = View.VISIBLE
        setOnClickListener(OnSafeClickListener(function))
        buttonText?.let { (this as TextView).text = it }
    }

    fun loadLogo(iata: String) {
        val controller = object : BaseControllerListener<ImageInfo>() {
            // Only failure is handled: the placeholder background becomes visible, and on success
            // it is left as the layout set it.
            override fun onFailure(id: String?, throwable: Throwable?) {
                super.onFailure(id, throwable)
                placeholderBg.visibility = View.VISIBLE
            }
        }
        ivAirlineLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(airlineLogoUri(iata))
                .setControllerListener(controller)
                .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Asks for a logo sized from the carrier_logo dimensions in pixels, passing true for the night
     * flag only when the masked uiMode equals UI_MODE_NIGHT_YES.
     */
    fun airlineLogoUri(iata: String): String =
        ImageUrlProvider.carrierLogoImage(
            iata,
            null,
            resources.getDimensionPixelSize(R.dimen.carrier_logo_width),
            resources.getDimensionPixelSize(R.dimen.carrier_logo_height),
            (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
            ImageUrlProvider.Gravity.CENTER
        )

    companion object {
        const val AIRLINE_MODEL = "airline_model"

        // Stores the model as Serializable under AIRLINE_MODEL, the key onCreate reads back.
        fun create(airlineModel: AirlineViewModel): AirlineInfoFragment = AirlineInfoFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(AIRLINE_MODEL, airlineModel)
            }
        }
    }
}
