package com.calbelor.ui.screen.hotel.sharing

import android.content.Intent
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel

/** What sharing a hotel sends to another app: the hotel's [title] and text as a plain text [send] intent. */
class SharingIntents(val title: String, val send: Intent) {

    companion object {
        fun of(model: SharingViewModel): SharingIntents = SharingIntents(
            model.title,
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, model.title)
                .putExtra(Intent.EXTRA_TEXT, model.text),
        )
    }
}
