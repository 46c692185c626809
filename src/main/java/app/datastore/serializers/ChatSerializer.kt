/*
 * Reads and writes Chat with kotlinx.serialization as a structure holding one optional Boolean,
 * showPurchaseButton. Decoding loops over element indices, stores the value and sets bit 0 of a
 * presence mask, then builds Chat from the mask and the value. Encoding hands the field writing to
 * Chat's write$Self between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import com.melritia.shiva.model.datastore.Chat

@OptIn(InternalSerializationApi::class)
object ChatSerializer : GeneratedSerializer<Chat> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melritia.shiva.model.datastore.Chat", this, 1)
            .apply { addElement("showPurchaseButton", true) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): Chat {
        // This stays 0 when the input has no showPurchaseButton and becomes 1 once it is read,
        // which tells Chat's constructor whether the element was present.
        var seen0 = 0
        var showPurchaseButton = false
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var shouldContinue = true
        while (shouldContinue) {
            // Index -1 ends the loop, and any index other than 0 throws UnknownFieldException,
            // because the descriptor declares a single element.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    showPurchaseButton = composite.decodeBooleanElement(descriptor, 0)
                    seen0 = seen0 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return Chat(seen0, showPurchaseButton, null)
    }

    override fun serialize(encoder: Encoder, value: Chat) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        Chat.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }
}
