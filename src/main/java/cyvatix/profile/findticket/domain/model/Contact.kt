/*
 * Sealed, so a when over contacts must cover every kind. Website comes from an instruction's own
 * website field, Social appears only inside Socials, and the repository always builds Phone with
 * false and null social fields.
 */
package cyvatix.profile.findticket.domain.model

/** A way to reach a seller, as its instruction lists them. */
sealed class Contact {
    data class Website(val url: String) : Contact()
    data class Phone(
        val number: String,
        val note: String?,
        val isSocialNumber: Boolean,
        val socialNetworks: List<SocialNetworkType>?,
    ) : Contact()
    data class Email(val email: String) : Contact()
    data class Chat(val url: String, val note: String?) : Contact()
    data class Feedback(val url: String, val note: String?) : Contact()
    data class Social(val type: SocialNetworkType, val url: String) : Contact()
    data class Socials(val socials: List<Social>) : Contact()
}
