/*
 * Reads and writes Leitner values through kotlinx.serialization as a structure with one optional
 * element, shownInNotification, which holds a nullable string. The descriptor and childSerializers
 * both describe that element at index 0. deserialize walks the indices the decoder reports,
 * records presence in an Int mask and passes the mask with the value to Leitner's constructor.
 * serialize opens a structure, lets Leitner's own write function emit the content, then closes it.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import com.melritia.shiva.model.datastore.Leitner
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LeitnerSerializer : GeneratedSerializer<Leitner> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melritia.shiva.model.datastore.Leitner", this, 1
    ).apply {
        // The true flag makes the element optional, so input without this key still decodes,
        // leaving the value null and the mask 0.
        addElement("shownInNotification", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Leitner {
        val composite = decoder.beginStructure(descriptor)
        var decoding = true
        var seen0 = 0
        var shownInNotification: String? = null
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    shownInNotification = composite.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer, shownInNotification
                    )
                    // With only one element, plain assignment of 1 does the work of OR-ing bit 0.
                    // A repeated key decodes again and the later value wins.
                    seen0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return Leitner(seen0, shownInNotification, null)
    }

    override fun serialize(encoder: Encoder, value: Leitner) {
        val output = encoder.beginStructure(descriptor)
        Leitner.`write$Self$app_myketRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
