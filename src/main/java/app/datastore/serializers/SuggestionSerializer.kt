/*
 * Turns Suggestion into and out of kotlinx.serialization formats as four optional elements: a
 * boolean followed by three Ints. The descriptor, childSerializers and the index branches in
 * deserialize share one order. Decoding gathers the values plus a mask of the elements present,
 * and encoding defers to Suggestion.writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import com.melritia.shiva.model.datastore.Suggestion
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SuggestionSerializer : GeneratedSerializer<Suggestion> {
    /**
     * Four elements are declared here and four addElement calls follow, so the two numbers must
     * stay equal.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.melritia.shiva.model.datastore.Suggestion", this, 4).apply {
                addElement("viewedConversation", true)
            addElement("speaking" , true)
            addElement("story" , true)
            addElement("dictation", true)
            }

    /**
     * Index 0 is Boolean and indices 1 to 3 are Int, matching the decode calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    Boolean.serializer(),
                Int.serializer(),
                Int.serializer(),
                Int.serializer()
            )

    override fun deserialize(decoder: Decoder): Suggestion = decoder.decodeStructure(descriptor) {
        // bit n is set once element n was read; unread elements take the class defaults
        var seenMask = 0
        var viewedConversation = false
        var speaking = 0
        var story = 0
        var dictation = 0

        // Silences the compiler warning raised when another label of the same name is in scope.
        @Suppress("LABEL_NAME_CLASH")
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { viewedConversation = decodeBooleanElement(descriptor, 0); seenMask = seenMask or 0x1 }
                // Example: input carrying speaking = 3 and dictation = 1 sets seenMask to 0x2 or
                // 0x8 = 0xA, leaving bits 0x1 and 0x4 clear.
                1 -> { speaking = decodeIntElement(descriptor, 1); seenMask = seenMask or 0x2 }
                2 -> { story = decodeIntElement(descriptor, 2); seenMask = seenMask or 0x4 }
                3 -> { dictation = decodeIntElement(descriptor, 3); seenMask = seenMask or 0x8 }
                else -> throw UnknownFieldException(i)
            }
        }
        // The mask comes first, then the four values in descriptor order, then null.
        Suggestion(
                seenMask, viewedConversation, speaking, story, dictation, null
        )
    }

    override fun serialize(encoder: Encoder, value: Suggestion) = encoder.encodeStructure(descriptor) {
        Suggestion.writeSelf(value, this, descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
