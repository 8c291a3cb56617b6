/*
 * Pairs one offered service with whether the user has it checked on the screen.
 */
package cyvatix.flights.booking.assisted.services.model

data class AdditionalServiceItemModel(
    val additionalService: AdditionalServiceModel,
    val isChecked: Boolean,
)
