package com.calbelor.api.di

/**
 * Names of the `@Named` qualifiers under which the network keys are bound: the installation token
 * and the client host name.
 */
object NetworkKeysBinder {
    const val LOG_TOKEN = "network_keys_log_token"
    const val HOST = "network_keys_host"
}
