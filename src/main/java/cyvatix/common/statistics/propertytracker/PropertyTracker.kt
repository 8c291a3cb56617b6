package cyvatix.common.statistics.propertytracker

/**
 * Updates user properties in the tracking systems from app events.
 */
interface PropertyTracker {

    fun track(action: PropertyUpdateAction)
}
