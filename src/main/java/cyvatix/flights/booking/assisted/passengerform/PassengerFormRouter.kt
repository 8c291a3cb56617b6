/*
 * Navigation for the passenger form. back leaves through the app router, and the three selectors
 * open a list in a modal bottom sheet whose pick goes to the caller's callback. Genders come from
 * the enum, while nationalities and document types come from the caller.
 */
package cyvatix.flights.booking.assisted.passengerform

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.selector.ListSelectorFragment

/**
 * Leaves the form, and opens the bottom sheet lists the form's choices are picked from; a pick
 * closes the sheet and goes to the caller.
 */
class PassengerFormRouter(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider
) {

    fun back() {
        appRouter.back()
    }

    fun openGenderSelector(onSelected: (PassengerFormModel.Gender) -> Unit) {
        // Genders are offered in enum declaration order, each shown by its string resource.
        val genders = PassengerFormModel.Gender.values().toList()
        openSelector(R.string.gender, genders, genders.map { stringProvider.getString(it.string) }, onSelected)
    }

    fun openNationalitySelector(
        nationalities: List<PassengerFormModel.Nationality>,
        onSelected: (PassengerFormModel.Nationality) -> Unit
    ) {
        openSelector(R.string.nationality, nationalities, nationalities.map { it.name }, onSelected)
    }

    fun openDocumentTypeSelector(
        documentTypes: List<PassengerFormModel.DocumentType>,
        onSelected: (PassengerFormModel.DocumentType) -> Unit
    ) {
        openSelector(R.string.document_type, documentTypes, documentTypes.map { stringProvider.getString(it.string) }, onSelected)
    }

    /**
     * items and names are parallel lists: the sheet shows names, and the tapped position indexes
     * items, so both must match in order and length. The title is a string resource resolved here.
     */
    private fun <T> openSelector(title: Int, items: List<T>, names: List<String>, onSelected: (T) -> Unit) {
        appRouter.openModalBottomSheet(
            ListSelectorFragment.create(names) { position ->
                appRouter.closeModalBottomSheet()
                onSelected(items[position])
            },
            title = stringProvider.getString(title),
            isFullScreen = false
        )
    }
}
