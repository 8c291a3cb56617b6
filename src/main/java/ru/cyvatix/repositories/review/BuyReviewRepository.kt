package ru.cyvatix.repositories.review

import ru.cyvatix.api.buyreview.BuyReviewApi

/** The buy review server, asked about a purchase after it is made. */
class BuyReviewRepository(private val service: BuyReviewApi.Service)
