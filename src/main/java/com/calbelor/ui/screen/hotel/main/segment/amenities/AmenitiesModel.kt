package com.calbelor.ui.screen.hotel.main.segment.amenities

/** What an amenities part shows: the hotel's ([hotel.HotelAmenitiesModel]) or its rooms' ([room.RoomAmenitiesModel]). */
interface AmenitiesModel
