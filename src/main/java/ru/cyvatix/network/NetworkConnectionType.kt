/*
 * Three network connection kinds; the enum carries no data beyond its names.
 */
package ru.cyvatix.network

enum class NetworkConnectionType {
    WIFI,
    MOBILE_3G,
    UNKNOWN
}
