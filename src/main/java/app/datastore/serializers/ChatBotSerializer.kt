/*
 * Reads and writes ChatBot with kotlinx.serialization as a structure of two optional Boolean
 * elements, show_translation and auto_play_voice. The descriptor fixes each element's name and
 * index. childSerializers, the decode loop and ChatBot's write$Self all follow that same order.
 * Decoding collects the values plus a presence bitmask and hands both to ChatBot's mask
 * constructor.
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
import com.melritia.shiva.model.datastore.ChatBot

@OptIn(InternalSerializationApi::class)
object ChatBotSerializer : GeneratedSerializer<ChatBot> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.melritia.shiva.model.datastore.ChatBot",
            this,
            2
        ).apply {
            // This is element index 0. The name is the key the format reads and writes, and true
            // marks the element optional, so input may leave it out.
            addElement("show_translation", true)
            addElement("auto_play_voice", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): ChatBot {
        // Bit 0 marks show_translation and bit 1 marks auto_play_voice, so decoding only
        // auto_play_voice leaves seen0 = 2.
        var seen0 = 0
        var showTranslation = false
        var autoPlayVoice = false
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var shouldContinue = true
        while (shouldContinue) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; elements
            // may arrive in any order.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    showTranslation = composite.decodeBooleanElement(descriptor, 0)
                    seen0 = seen0 or 1
                }

                1 -> {
                    autoPlayVoice = composite.decodeBooleanElement(descriptor, 1)
                    seen0 = seen0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // An absent element keeps its false placeholder but leaves its bit clear, and the trailing
        // null fills the constructor's marker argument.
        return ChatBot(seen0, showTranslation, autoPlayVoice, null)
    }

    override fun serialize(encoder: Encoder, value: ChatBot) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        ChatBot.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }
}
