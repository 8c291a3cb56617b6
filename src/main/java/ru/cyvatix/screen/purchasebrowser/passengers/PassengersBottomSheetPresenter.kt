/*
 * Works in two steps: attachView starts a documents load for the profile's userId, and
 * onDocumentPicked stores the choice and closes the sheet through the app router.
 */
package ru.cyvatix.screen.purchasebrowser.passengers

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.purchasebrowser.passengers.SelectedPassengersRepository.SelectedPassenger

/**
 * The passengers bottom sheet: lists the profile's documents and puts the picked one into
 * [SelectedPassengersRepository], which the purchase browser fills in on the booking page.
 */
class PassengersBottomSheetPresenter(
    private val documentsRepository: DocumentsRepository,
    private val profileStorage: ProfileStorage,
    private val appRouter: AppRouter,
    @Suppress("UNUSED_PARAMETER") mainActivityProvider: BaseActivityProvider,
    private val selectedPassengersRepository: SelectedPassengersRepository
) : BasePresenter<PassengersBottomSheetPresenter.View>() {

    interface View {
        fun showDocuments(documents: List<PersonalInfo>)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // A fresh load starts on every attach; a failed load becomes an empty list, so the view
        // shows an empty sheet rather than an error.
        disposables.add(
            documentsRepository.loadDocuments(profileStorage.userId)
                .onErrorReturnItem(emptyList())
                .subscribe { documents -> if (isViewAttached) this.view.showDocuments(documents) }
        )
    }

    fun onDocumentPicked(document: PersonalInfo) {
        // Replaces the whole list with one passenger, so an earlier pick is dropped; the browser
        // fills in only the first entry in any case.
        selectedPassengersRepository.passengers = listOf(SelectedPassenger(document.firstName, document.lastName))
        appRouter.closeModalBottomSheet()
    }
}
