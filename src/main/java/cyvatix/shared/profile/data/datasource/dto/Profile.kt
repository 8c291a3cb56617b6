package cyvatix.shared.profile.data.datasource.dto

/** The signed-in user's account as the profile shows it: name and photo address (either may be missing). */
data class Profile(
    val name: String?,
    val photo: String?,
)
