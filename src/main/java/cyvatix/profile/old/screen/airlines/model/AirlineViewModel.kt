package cyvatix.profile.old.screen.airlines.model

import java.io.Serializable

/** An airline as [cyvatix.profile.old.screen.airlines.AirlineInfoFragment] shows it; an empty field hides its row. */
data class AirlineViewModel(
    val iata: String,
    val name: String,
    val address: String,
    val url: String,
    val checkin: String,
    val phone: String,
    val feedback: String,
    val baggage: String,
    val animals: String,
    val wiki: String,
) : Serializable
