package com.calbelor.sdk.model

/**
 * How an offer's price is shown: plain, as a discount from an earlier price, or as a special offer.
 */
enum class OfferType {
    DEFAULT,
    DISCOUNT,
    SPECIAL_OFFER,
}
