package ru.cyvatix.ui.snackbar

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** The app's snackbar: a material [Snackbar] under the given view's screen. */
object AsSnackbar {

    @JvmStatic
    fun make(view: View, @StringRes text: Int, duration: Int): Snackbar = Snackbar.make(view, text, duration)

    @JvmStatic
    fun make(view: View, text: CharSequence, duration: Int): Snackbar = Snackbar.make(view, text, duration)
}
