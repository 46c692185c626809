package net.ralmero

import app.data.AppUtils
import app.ui.compose4.Platform

// Socket helpers the adapters of this package call on AppUtils.

internal fun AppUtils.deviceIsAndroid(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

/** ALPN names of [protocols]; HTTP/1.0 has no ALPN name and is left out. */
internal fun AppUtils.toProtocolNames(protocols: List<Platform>): List<String> =
    protocols.filter { it != Platform.HTTP_1_0 }.map { it.toString() }
