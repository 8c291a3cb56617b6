/*
 * Event holding one flag, isChecked, for the agency only-with-baggage option.
 */
package ru.cyvatix.ottoevents.ticket

class AgencyOnlyWithBaggageCheckedEvent(val isChecked: Boolean)
