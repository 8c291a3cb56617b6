package cyvatix.common.statistics.propertytracker

import cyvatix.common.statistics.propertytracker.params.ConversionParams

/**
 * Something that happened in the app and changes user properties.
 */
sealed class PropertyUpdateAction {

    /**
     * The install attribution data arrived.
     */
    data class ConversionParamsReceived(val params: ConversionParams) : PropertyUpdateAction()
}
