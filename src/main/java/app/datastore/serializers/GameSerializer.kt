/*
 * Reads and writes Game with kotlinx.serialization as a structure of 21 optional elements: Int
 * counters, Boolean flags and five GameState-typed states. The descriptor gives each element its
 * name and index. childSerializers lists serializers in that order, deserialize switches on the
 * same indices and Game's write$Self writes by them, so all four must change together. Decoding
 * fills one local per element and sets one mask bit per element read. It then passes the mask, the
 * values and a null marker to Game's constructor.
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
import com.melritia.shiva.model.datastore.Game

@OptIn(InternalSerializationApi::class)
object GameSerializer : GeneratedSerializer<Game> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.melritia.shiva.model.datastore.Game", this, 21).apply {
            // Registration order sets the index, so dice is 0 and isLadderBackupFetched is 20.
            // Inserting or reordering entries shifts every later index used in childSerializers
            // and deserialize.
            addElement("dice", true)
            addElement("gem", true)
            addElement("guideLamp", true)
            addElement("energy", true)
            addElement("currentLocallyUsedEnergy", true)
            addElement("achievedGem", true)
            addElement("isGameProductFetchedOnce", true)
            addElement("playArmanMusic", true)
            addElement("lastGemUpdate", true)
            addElement("lastSensitiveDataUpdate", true)
            addElement("didYouKnowCounter", true)
            addElement("lastNorsarioState", true)
            addElement("lastLaddersAndSnakeState", true)
            addElement("lastArmanState", true)
            addElement("armanTeaserShown", true)
            addElement("armanHint", true)
            addElement("armanTranslate", true)
            addElement("autoConsumeHint", true)
            addElement("autoConsumeTranslate", true)
            addElement("autoPlayVoice", true)
            addElement("isLadderBackupFetched", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Game's own child-serializer array supplies the entries for the GameState-typed elements,
        // read at the same indices 8, 9, 11, 12 and 13. The other entries are built-in Int and
        // Boolean serializers.
        val game = Game.`$childSerializers`
        return arrayOf(
            Int.serializer(), // dice
            Int.serializer(), // gem
            Int.serializer(), // guideLamp
            Int.serializer(), // energy
            Int.serializer(), // currentLocallyUsedEnergy
            Int.serializer(), // achievedGem
            Boolean.serializer(), // isGameProductFetchedOnce
            Boolean.serializer(), // playArmanMusic
            game[8],           // lastGemUpdate
            game[9],           // lastSensitiveDataUpdate
            Int.serializer(),     // didYouKnowCounter
            game[11],          // lastNorsarioState
            game[12],          // lastLaddersAndSnakeState
            game[13],          // lastArmanState
            Boolean.serializer(), // armanTeaserShown
            Int.serializer(),     // armanHint
            Int.serializer(),     // armanTranslate
            Boolean.serializer(), // autoConsumeHint
            Boolean.serializer(), // autoConsumeTranslate
            Boolean.serializer(), // autoPlayVoice
            Boolean.serializer(), // isLadderBackupFetched
        )
    }

    override fun deserialize(decoder: Decoder): Game {
        // This is the same array childSerializers uses, so decoding and the reported child
        // serializers agree for the state elements.
        val game = Game.`$childSerializers`
        val descriptor = descriptor

        // Bit i is set when element i is read, so the 21 elements use bits 0 through 20 and fit in
        // one Int. Reading only gem (0x2) and energy (0x8) gives 0xA.
        var seen0 = 0
        var dice = 0
        var gem = 0
        var guideLamp = 0
        var energy = 0
        var currentLocallyUsedEnergy = 0
        var achievedGem = 0
        var isGameProductFetchedOnce = false
        var playArmanMusic = false
        // The state locals start null and stay null when their element is absent, and their mask
        // bits then stay clear.
        var lastGemUpdate: GameState? = null
        var lastSensitiveDataUpdate: GameState? = null
        var didYouKnowCounter = 0
        var lastNorsarioState: GameState? = null
        var lastLaddersAndSnakeState: GameState? = null
        var lastArmanState: GameState? = null
        var armanTeaserShown = false
        var armanHint = 0
        var armanTranslate = 0
        var autoConsumeHint = false
        var autoConsumeTranslate = false
        var autoPlayVoice = false
        var isLadderBackupFetched = false

        val composite = decoder.beginStructure(descriptor)
        var shouldContinue = true
        while (shouldContinue) {
            // The decoder may deliver elements in any order and skip some. The value -1 ends the
            // loop, and any index above 20 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> { dice = composite.decodeIntElement(descriptor, 0); seen0 = seen0 or 0x00000001 }
                1 -> { gem = composite.decodeIntElement(descriptor, 1); seen0 = seen0 or 0x00000002 }
                2 -> { guideLamp = composite.decodeIntElement(descriptor, 2); seen0 = seen0 or 0x00000004 }
                3 -> { energy = composite.decodeIntElement(descriptor, 3); seen0 = seen0 or 0x00000008 }
                4 -> { currentLocallyUsedEnergy = composite.decodeIntElement(descriptor, 4); seen0 = seen0 or 0x00000010 }
                5 -> { achievedGem = composite.decodeIntElement(descriptor, 5); seen0 = seen0 or 0x00000020 }
                6 -> { isGameProductFetchedOnce = composite.decodeBooleanElement(descriptor, 6); seen0 = seen0 or 0x00000040 }
                7 -> { playArmanMusic = composite.decodeBooleanElement(descriptor, 7); seen0 = seen0 or 0x00000080 }
                // decodeSerializableElement returns an untyped value because the array holds
                // KSerializer<*>, hence the cast. The current local, null until set, is passed as
                // the previous value.
                8 -> { lastGemUpdate = composite.decodeSerializableElement(descriptor, 8, game[8], lastGemUpdate) as GameState?; seen0 = seen0 or 0x00000100 }
                9 -> { lastSensitiveDataUpdate = composite.decodeSerializableElement(descriptor, 9, game[9], lastSensitiveDataUpdate) as GameState?; seen0 = seen0 or 0x00000200 }
                10 -> { didYouKnowCounter = composite.decodeIntElement(descriptor, 10); seen0 = seen0 or 0x00000400 }
                11 -> { lastNorsarioState = composite.decodeSerializableElement(descriptor, 11, game[11], lastNorsarioState) as GameState?; seen0 = seen0 or 0x00000800 }
                12 -> { lastLaddersAndSnakeState = composite.decodeSerializableElement(descriptor, 12, game[12], lastLaddersAndSnakeState) as GameState?; seen0 = seen0 or 0x00001000 }
                13 -> { lastArmanState = composite.decodeSerializableElement(descriptor, 13, game[13], lastArmanState) as GameState?; seen0 = seen0 or 0x00002000 }
                14 -> { armanTeaserShown = composite.decodeBooleanElement(descriptor, 14); seen0 = seen0 or 0x00004000 }
                15 -> { armanHint = composite.decodeIntElement(descriptor, 15); seen0 = seen0 or 0x00008000 }
                16 -> { armanTranslate = composite.decodeIntElement(descriptor, 16); seen0 = seen0 or 0x00010000 }
                17 -> { autoConsumeHint = composite.decodeBooleanElement(descriptor, 17); seen0 = seen0 or 0x00020000 }
                18 -> { autoConsumeTranslate = composite.decodeBooleanElement(descriptor, 18); seen0 = seen0 or 0x00040000 }
                19 -> { autoPlayVoice = composite.decodeBooleanElement(descriptor, 19); seen0 = seen0 or 0x00080000 }
                20 -> { isLadderBackupFetched = composite.decodeBooleanElement(descriptor, 20); seen0 = seen0 or 0x00100000 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop has consumed every element, so the decoder can
        // finish the structure.
        composite.endStructure(descriptor)
        // Arguments follow descriptor order after the mask. Swapping two same-typed neighbours,
        // such as gem and guideLamp, would still compile yet put values into the wrong fields.
        return Game(
            seen0, dice, gem, guideLamp, energy, currentLocallyUsedEnergy, achievedGem,
            isGameProductFetchedOnce, playArmanMusic, lastGemUpdate, lastSensitiveDataUpdate,
            didYouKnowCounter, lastNorsarioState, lastLaddersAndSnakeState, lastArmanState, armanTeaserShown,
            armanHint, armanTranslate, autoConsumeHint, autoConsumeTranslate, autoPlayVoice, isLadderBackupFetched, null
        )
    }

    /**
     * Encoding opens the structure with this descriptor, lets Game's write$Self write each
     * element, then closes it.
     */
    override fun serialize(encoder: Encoder, value: Game) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        Game.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }
}
