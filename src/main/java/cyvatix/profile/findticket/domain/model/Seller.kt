package cyvatix.profile.findticket.domain.model

/** A seller that the find-ticket flow lists; [isAssisted] when it sells through the app's own booking. */
data class Seller(
    val id: Long,
    val name: String,
    val iconUrl: String,
    val aliases: List<String>,
    val isAssisted: Boolean,
)
