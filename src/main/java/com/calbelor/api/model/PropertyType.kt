package com.calbelor.api.model

/** The kinds of places to stay: [Simple] groups the [Extended] kinds the API names. */
object PropertyType {

    enum class Simple {
        HOTEL,
        MOTEL,
        HOSTEL,
        PROPERTY,
    }

    enum class Extended {
        APARTHOTEL,
        APARTMENT,
        BB,
        FARM,
        GUEST,
        HOSTEL,
        HOTEL,
        LODGE,
        MOTEL,
        OTHER,
        RESORT,
        ROOM,
        VACATION,
        VILLA,
    }
}
