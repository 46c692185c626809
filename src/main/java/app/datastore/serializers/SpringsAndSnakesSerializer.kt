/*
 * Turns SpringsAndSnakes into and out of any kotlinx.serialization format as ten optional
 * elements: eight booleans, one Int and a LevelState whose serializer is taken from the model. The
 * descriptor fixes each element's name and index, and childSerializers gives the serializer at
 * that same index. The branches in deserialize read by that index too, so the three lists must
 * stay in one order. Decoding collects the values plus a mask of the elements seen and passes both
 * to the SpringsAndSnakes constructor, while encoding hands the fields to
 * SpringsAndSnakes.writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import app.game.LevelState
import com.melritia.shiva.model.datastore.SpringsAndSnakes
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

/**
 * The opt-in is required because GeneratedSerializer belongs to the library's internal
 * serialization API.
 */
@OptIn(InternalSerializationApi::class)
internal object SpringsAndSnakesSerializer : GeneratedSerializer<SpringsAndSnakes> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.melritia.shiva.model.datastore.SpringsAndSnakes", this, 10).apply {
                // Index follows call order, so dice_2 is 0 and state is 9; true marks each element
                // optional, so input may omit any of them.
                addElement("dice_2", true)
                addElement("dice_3", true)
                addElement("dice_4", true)
                addElement("snake_1", true)
                addElement("snake_2", true)
                addElement("snake_3", true)
                addElement("gem", true)
                addElement("spirng", true)
                addElement("last_coursor_position", true)
                addElement("state", true)
            }

    /**
     * Entry n must serialize element n: index 8 is the Int for last_coursor_position and index 9
     * reuses the model's LevelState serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Int.serializer(),
                    SpringsAndSnakes.childSerializers[9]
            )

    override fun deserialize(decoder: Decoder): SpringsAndSnakes = decoder.decodeStructure(descriptor) {
        // bit n is set once element n was read; unread elements take the class defaults
        var seenMask = 0
        var dice2 = false
        var dice3 = false
        var dice4 = false
        var snake1 = false
        var snake2 = false
        var snake3 = false
        var gem = false
        var spring = false
        var lastCoursorPosition = 0
        var state: LevelState? = null

        // Elements arrive in whatever order the format yields them, and a repeated index
        // overwrites the earlier value.
        loop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Example: input holding only dice_3 and state gives seenMask 0x2 or 0x200 =
                // 0x202.
                0 -> { dice2 = decodeBooleanElement(descriptor, 0); seenMask = seenMask or 0x1 }
                1 -> { dice3 = decodeBooleanElement(descriptor, 1); seenMask = seenMask or 0x2 }
                2 -> { dice4 = decodeBooleanElement(descriptor, 2); seenMask = seenMask or 0x4 }
                3 -> { snake1 = decodeBooleanElement(descriptor, 3); seenMask = seenMask or 0x8 }
                4 -> { snake2 = decodeBooleanElement(descriptor, 4); seenMask = seenMask or 0x10 }
                5 -> { snake3 = decodeBooleanElement(descriptor, 5); seenMask = seenMask or 0x20 }
                6 -> { gem = decodeBooleanElement(descriptor, 6); seenMask = seenMask or 0x40 }
                7 -> { spring = decodeBooleanElement(descriptor, 7); seenMask = seenMask or 0x80 }
                8 -> { lastCoursorPosition = decodeIntElement(descriptor, 8); seenMask = seenMask or 0x100 }
                // The current state is offered as the previous value, and the result is cast back
                // to LevelState? to fit the local.
                9 -> { state = decodeSerializableElement(descriptor, 9, SpringsAndSnakes.childSerializers[9], state) as LevelState?; seenMask = seenMask or 0x200 }
                else -> throw UnknownFieldException(i)
            }
        }
        // Arguments go mask first, then the ten values in descriptor order, then null for the
        // final parameter.
        SpringsAndSnakes(
                seenMask, dice2, dice3, dice4, snake1, snake2, snake3, gem, spring, lastCoursorPosition, state, null
        )
    }

    /**
     * encodeStructure begins and ends the structure, and writeSelf decides what is written inside
     * it.
     */
    override fun serialize(encoder: Encoder, value: SpringsAndSnakes) = encoder.encodeStructure(descriptor) {
        SpringsAndSnakes.writeSelf(value, this, descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
