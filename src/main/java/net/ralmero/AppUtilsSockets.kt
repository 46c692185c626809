package net.ralmero

import app.data.AppUtils
import okhttp3.Protocol

// Socket helpers the adapters of this package call on AppUtils.

internal fun AppUtils.deviceIsAndroid(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

/** ALPN names of [protocols]; HTTP/1.0 has no ALPN name and is left out. */
internal fun AppUtils.toProtocolNames(protocols: List<Protocol>): List<String> =
    protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
