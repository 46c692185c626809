/*
 * Turns SystemSetting into and out of kotlinx.serialization formats as 26 optional elements. These
 * are booleans, Ints and six model-typed values at indices 0, 1, 2, 14, 15 and 16, whose
 * serializers come from SystemSetting.childSerializers. Names in the descriptor, entries in
 * childSerializers and branches in deserialize share one order from 0 to 25, and that index also
 * picks the bit each element sets in the seen mask. Decoding accepts elements in any order, fills
 * one local per element and passes them with the mask to the SystemSetting constructor, while
 * encoding delegates to SystemSetting.writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import app.model.ConversationSound
import app.model.GrammarSpeed
import app.speech.Difficulty
import app.speech.SpeechEngine
import com.melritia.shiva.model.datastore.SystemSetting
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
 * The opt-in covers GeneratedSerializer, which is part of the internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
internal object SystemSettingSerializer : GeneratedSerializer<SystemSetting> {
    /**
     * 26 must equal the number of addElement calls below, the last being darkModeEnabled at index
     * 25.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.melritia.shiva.model.datastore.SystemSetting", this, 26).apply {
                // Each element is added with true, marking it optional, so input lacking any key
                // still decodes and that element's bit stays clear.
                addElement("conversationSound", true)
                addElement("soundSpeed", true)
                addElement("grammarSpeed", true)
            addElement("autoPlayVocabSound" , true)
            addElement("autoPlayLeitnerSound" , true)
            addElement("autoPlayChallengeSound" , true)
            addElement("showConversationTranslate", true)
            addElement("showShortStoryTranslate", true)
            addElement("receiveAchievementNotification", true)
            addElement("reminderNotification", true)
            addElement("receiveGeneralNotification", true)
            addElement("playSfx", true)
            addElement("showInTopUsers", true)
            addElement("disableSpeaking", true)
            addElement("nightMode", true)
            // These strings are the keys matched on decode and written on encode, so editing one
            // means data held under the old key is no longer read into that element.
            addElement("sppechToTextEngine", true)
            addElement("speechPronunceDifficulty", true)
            addElement("fullScreen", true)
            addElement("fontSize", true)
            addElement("splashCounter", true)
            addElement("storyGuideShown", true)
            addElement("dictationGuideShown", true)
            addElement("cupponCounter", true)
            addElement("reminderHour", true)
            addElement("firstVocabSoundPlayedInAutoMode", true)
            addElement("darkModeEnabled", true)
            }

    /**
     * Indices 0 to 2 and 14 to 16 reuse SystemSetting's serializers for its model types. Every
     * other entry is a primitive serializer whose kind must match the decodeBooleanElement or
     * decodeIntElement call for the same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    SystemSetting.childSerializers[0],
                    SystemSetting.childSerializers[1],
                    SystemSetting.childSerializers[2],
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    SystemSetting.childSerializers[14],
                    SystemSetting.childSerializers[15],
                    SystemSetting.childSerializers[16],
                    Boolean.serializer(),
                    Int.serializer(),
                    Int.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer(),
                    Int.serializer(),
                    Int.serializer(),
                    Boolean.serializer(),
                    Boolean.serializer()
            )

    /**
     * decodeStructure begins the structure, runs this block and ends the structure once the loop
     * exits.
     */
    override fun deserialize(decoder: Decoder): SystemSetting = decoder.decodeStructure(descriptor) {
        // bit n is set once element n was read; unread elements take the class defaults
        var seenMask = 0
        // The six nullable model-typed locals are also passed back as the previous value when
        // their element is decoded.
        var conversationSound: ConversationSound? = null
        var soundSpeed: GrammarSpeed? = null
        var grammarSpeed: GrammarSpeed? = null
        var autoPlayVocabSound = false
        var autoPlayLeitnerSound = false
        var autoPlayChallengeSound = false
        var showConversationTranslate = false
        var showShortStoryTranslate = false
        var receiveAchievementNotification = false
        var reminderNotification = false
        var receiveGeneralNotification = false
        var playSfx = false
        var showInTopUsers = false
        var disableSpeaking = false
        var nightMode: NightMode? = null
        var sppechToTextEngine: SpeechEngine? = null
        var speechPronunceDifficulty: Difficulty? = null
        var fullScreen =  false
        var fontSize = 0
        var splashCounter = 0
        var storyGuideShown = false
        var dictationGuideShown = false
        var cupponCounter = 0
        var reminderHour = 0
        var firstVocabSoundPlayedInAutoMode = false
        var darkModeEnabled = false
        // Suppresses the warning about a label name that clashes with another label visible in
        // this scope.
        @Suppress("LABEL_NAME_CLASH")
        loop@ while (true) {
            // The format returns each element's index in its own order, or DECODE_DONE when the
            // structure has no more elements; a repeated index overwrites its local.
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Model-typed elements go through decodeSerializableElement with the serializer at
                // the same index, and the cast brings the result back to the local's type.
                0 -> { conversationSound =
                        decodeSerializableElement(
                                descriptor,
                                0,
                                SystemSetting.childSerializers[0],
                                conversationSound
                        ) as ConversationSound?; seenMask = seenMask or 0x1 }
                1 -> { soundSpeed =
                        decodeSerializableElement(descriptor, 1, SystemSetting.childSerializers[1], soundSpeed) as GrammarSpeed?; seenMask = seenMask or 0x2 }
                2 -> { grammarSpeed =
                        decodeSerializableElement(
                                descriptor,
                                2,
                                SystemSetting.childSerializers[2],
                                grammarSpeed
                        ) as GrammarSpeed?; seenMask = seenMask or 0x4 }
                // Worked value: autoPlayVocabSound at index 3 sets 1 shl 3 = 0x8.
                3 -> { autoPlayVocabSound = decodeBooleanElement(descriptor, 3); seenMask = seenMask or 0x8 }
                4 -> { autoPlayLeitnerSound = decodeBooleanElement(descriptor, 4); seenMask = seenMask or 0x10 }
                5 -> { autoPlayChallengeSound = decodeBooleanElement(descriptor, 5); seenMask = seenMask or 0x20 }
                6 -> { showConversationTranslate = decodeBooleanElement(descriptor, 6); seenMask = seenMask or 0x40 }
                7 -> { showShortStoryTranslate = decodeBooleanElement(descriptor, 7); seenMask = seenMask or 0x80 }
                8 -> { receiveAchievementNotification = decodeBooleanElement(descriptor, 8); seenMask = seenMask or 0x100 }
                9 -> { reminderNotification = decodeBooleanElement(descriptor, 9); seenMask = seenMask or 0x200 }
                10 -> { receiveGeneralNotification = decodeBooleanElement(descriptor, 10); seenMask = seenMask or 0x400 }
                11 -> { playSfx = decodeBooleanElement(descriptor, 11); seenMask = seenMask or 0x800 }
                12 -> { showInTopUsers = decodeBooleanElement(descriptor, 12); seenMask = seenMask or 0x1000 }
                13 -> { disableSpeaking = decodeBooleanElement(descriptor, 13); seenMask = seenMask or 0x2000 }
                // Index 14 sets 1 shl 14 = 0x4000, and the same index also picks the serializer
                // and the descriptor element.
                14 -> { nightMode = decodeSerializableElement(descriptor, 14, SystemSetting.childSerializers[14], nightMode) as NightMode?; seenMask = seenMask or 0x4000 }
                15 -> { sppechToTextEngine = decodeSerializableElement(descriptor,15, SystemSetting.childSerializers[15],sppechToTextEngine) as SpeechEngine?; seenMask = seenMask or 0x8000 }
                16 -> { speechPronunceDifficulty = decodeSerializableElement(descriptor,16, SystemSetting.childSerializers[16],speechPronunceDifficulty) as Difficulty?; seenMask = seenMask or 0x10000 }
                17 -> { fullScreen = decodeBooleanElement(descriptor, 17); seenMask = seenMask or 0x20000 }
                // The Int elements at 18, 19, 22 and 23 pair with the Int.serializer entries at
                // those indices in childSerializers; all other primitive indices are Boolean.
                18 -> { fontSize = decodeIntElement(descriptor, 18); seenMask = seenMask or 0x40000 }
                19 -> { splashCounter = decodeIntElement(descriptor,19); seenMask = seenMask or 0x80000 }
                20 -> { storyGuideShown = decodeBooleanElement(descriptor, 20); seenMask = seenMask or 0x100000 }
                21 -> { dictationGuideShown = decodeBooleanElement(descriptor,21); seenMask = seenMask or 0x200000 }
                22 -> { cupponCounter = decodeIntElement(descriptor,22); seenMask = seenMask or 0x400000 }
                23 -> { reminderHour = decodeIntElement(descriptor,23); seenMask = seenMask or 0x800000 }
                24 -> { firstVocabSoundPlayedInAutoMode = decodeBooleanElement(descriptor, 24); seenMask = seenMask or 0x1000000 }
                // Index 25 sets 0x2000000, so input with all 26 elements yields 0x3FFFFFF. A
                // single Int mask only has room for indices 0 to 31.
                25 -> { darkModeEnabled = decodeBooleanElement(descriptor, 25); seenMask = seenMask or 0x2000000 }
                else -> throw UnknownFieldException(i)
            }
        }
        // Arguments must follow descriptor order: the mask, then elements 0 to 25, then null for
        // the last parameter.
        SystemSetting(
                seenMask,
                conversationSound,
                soundSpeed,
                grammarSpeed,
                autoPlayVocabSound,
                autoPlayLeitnerSound, autoPlayChallengeSound, showConversationTranslate,
            showShortStoryTranslate,
                receiveAchievementNotification, reminderNotification, receiveGeneralNotification,
            playSfx,
                showInTopUsers, disableSpeaking, nightMode,
                sppechToTextEngine,
                speechPronunceDifficulty, fullScreen, fontSize,splashCounter,storyGuideShown,dictationGuideShown,cupponCounter,reminderHour,firstVocabSoundPlayedInAutoMode,darkModeEnabled,
                null
        )
    }

    /**
     * Writing is left to writeSelf, inside the structure that encodeStructure begins and ends.
     */
    override fun serialize(encoder: Encoder, value: SystemSetting) = encoder.encodeStructure(descriptor) {
        SystemSetting.writeSelf(value, this, descriptor)
    }
    /**
     * Returns no type-parameter serializers, as SystemSetting is used here without type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
