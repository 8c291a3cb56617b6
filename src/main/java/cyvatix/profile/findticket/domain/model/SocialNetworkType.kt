package cyvatix.profile.findticket.domain.model

/** A social network or messenger that a seller answers in. */
enum class SocialNetworkType {
    VK,
    FACEBOOK,
    TELEGRAM,
    OK,
    VIBER,
    INSTAGRAM,
    WHATSAPP,
}
