/*
 * Converts between a and f_2 by encoding each string as UTF-8 bytes and decoding it back.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class c_2 : ProtobufConverter<a, f_2> {

    override fun fromModel(value: a) = f_2().apply {
        a = value.a.map { it.toByteArray(Charsets.UTF_8) }.toTypedArray()
    }

    /**
     * Decoding into a set drops duplicate strings, and a null array becomes an empty set.
     */
    override fun toModel(value: f_2) = a(
        value.a?.map { String(it, Charsets.UTF_8) }?.toSet() ?: emptySet()
    )
}
