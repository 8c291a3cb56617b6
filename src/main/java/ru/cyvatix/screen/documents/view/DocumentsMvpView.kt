/*
 * The rows arrive whole through setAdapterData; failures arrive one Throwable at a time.
 */
package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView

/** The profile's documents list. */
interface DocumentsMvpView : MvpView {
    fun setAdapterData(passengers: List<DocumentsItem>)
    fun showPassengerRemoveError(throwable: Throwable)
}
