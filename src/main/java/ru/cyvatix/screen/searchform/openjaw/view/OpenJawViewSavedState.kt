package ru.cyvatix.screen.searchform.openjaw.view

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * The open-jaw page's saved state. The form itself is kept in the search params storage, so only
 * the view hierarchy's own state travels here.
 */
class OpenJawViewSavedState : View.BaseSavedState {

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenJawViewSavedState> {
            override fun createFromParcel(source: Parcel) = OpenJawViewSavedState(source)
            override fun newArray(size: Int) = arrayOfNulls<OpenJawViewSavedState>(size)
        }
    }
}
