package cyvatix.flights.booking.assisted.passengerform.documentscanner

import android.app.Application
import io.reactivex.Maybe
import java.io.File
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.db.objects.PersonalInfo

/**
 * Reads a passenger's document data from a photo of the document. Stand-in: the recognition
 * service (Regula) is not reached from this build, so nothing is recognised and every photo gives
 * an empty result, which the passenger form shows as a recognition error.
 */
class DocumentRecognizer(
    private val application: Application,
    private val regulaService: RegulaService,
) {

    fun recognize(photo: File): Maybe<PersonalInfo.Builder> = Maybe.empty()
}
