package com.calbelor.api.model

/** The kind of place a hotel screen names (a hotel, a motel, a hostel or another property) for an API's kind. */
fun PropertyType.Extended.toSimple(): PropertyType.Simple = when (this) {
    PropertyType.Extended.HOTEL, PropertyType.Extended.APARTHOTEL, PropertyType.Extended.RESORT -> PropertyType.Simple.HOTEL
    PropertyType.Extended.MOTEL -> PropertyType.Simple.MOTEL
    PropertyType.Extended.HOSTEL -> PropertyType.Simple.HOSTEL
    else -> PropertyType.Simple.PROPERTY
}
