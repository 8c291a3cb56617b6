package cyvatix.flights.booking.assisted.passengerform.documentscanner

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.ixdelia.utils.AppBuildInfo
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject
import java.io.File

/**
 * Takes a photo of a document with the device's camera app for the activity it is attached to:
 * the photo is written to a file of the app's cache, shared with the camera through the app's
 * file provider, and given back when the camera app returns it.
 */
class PhotoCameraController(private val appBuildInfo: AppBuildInfo) {

    private var activity: Activity? = null
    private var pending: MaybeSubject<File>? = null
    private var photo: File? = null

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    /** The photo taken; empty when the user leaves the camera without one or there is no camera app. */
    fun takePhoto(): Maybe<File> = Maybe.defer {
        val activity = activity ?: return@defer Maybe.empty<File>()
        val file = File(activity.cacheDir, PHOTO_FILE_NAME)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, appBuildInfo.fileProviderAuthority, file))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (intent.resolveActivity(activity.packageManager) == null) return@defer Maybe.empty<File>()
        val subject = MaybeSubject.create<File>()
        pending = subject
        photo = file
        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
        subject
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_TAKE_PHOTO) return
        val subject = pending ?: return
        pending = null
        val file = photo
        if (resultCode == Activity.RESULT_OK && file != null && file.exists()) subject.onSuccess(file) else subject.onComplete()
    }

    private companion object {
        const val REQUEST_CODE_TAKE_PHOTO = 4701
        const val PHOTO_FILE_NAME = "document_photo.jpg"
    }
}
