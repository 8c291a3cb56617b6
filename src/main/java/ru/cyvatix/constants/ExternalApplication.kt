/*
 * Known external Android apps, each pairing a display name with its package id; only the package
 * id is public, so outside code matches apps by package and cannot read the name.
 */
package ru.cyvatix.constants

enum class ExternalApplication(
    private val appName: String,
    val packageId: String,
) {
    AEROFLOT("Aeroflot", "ru.aeroflot"),
    EMIRATES("Emirates", "com.emirates.ek.android"),
    FACEBOOK_MESSENGER("Facebook Messenger", "com.facebook.orca"),
    FACEBOOK_MESSENGER_LITE("Facebook Messenger Lite", "com.facebook.mlite"),
    LINE("Line", "jp.naver.line.android"),
    ODNOKLASSNIKI("Odnoklassniki", "ru.ok.android"),
    S7("S7", "ru.s7.android"),
    TWITTER("Twitter", "com.twitter.android"),
    VKARMANE("VKarmane", "me.vkarmane"),
    VKONTAKTE("VKontakte", "com.vkontakte.android"),
    WECHAT("WeChat", "com.tencent.mm"),
}
