package com.calbelor.ui.screen.hotel.main.segment.ratings

/** A rating's score [value] (0–100) with its label [text]. */
data class Score(val text: String, val value: Int)
