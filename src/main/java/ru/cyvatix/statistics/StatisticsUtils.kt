package ru.cyvatix.statistics

object StatisticsUtils {

    /** A new parameters map that names the screen the user came from. */
    @JvmStatic
    fun newHashMapWithReferringScreen(referringScreen: String): HashMap<String, Any> =
        hashMapOf(REFERRING_SCREEN to referringScreen)

    private const val REFERRING_SCREEN = "Referring Screen"
}
