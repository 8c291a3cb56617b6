package com.calbelor.ui.screen.hotel.repo.entity

/** A guest's review as the hotel screens show it: the API's. */
typealias HotelReview = com.calbelor.api.model.HotelReview
