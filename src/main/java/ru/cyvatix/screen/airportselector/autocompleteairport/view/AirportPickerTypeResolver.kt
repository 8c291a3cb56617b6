package ru.cyvatix.screen.airportselector.autocompleteairport.view

object AirportPickerTypeResolver {
    // Picker types 301 and 305 are the ones that pick a destination airport
    @JvmStatic
    fun isDestinationType(type: Int): Boolean {
        // True only for 301 and 305; any other code, including zero or negative, gives false.
        return type == 301 ||
            type == 305
    }
}
