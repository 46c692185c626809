/*
 * Reads and writes Setting values through kotlinx.serialization as a structure of 20 optional
 * elements, keyed by the strings added to the descriptor. childSerializers lists one serializer
 * per index, and deserialize decodes by the same indices. deserialize records each element it
 * reads in a single Int mask, then passes the mask and values to Setting's constructor. serialize
 * opens a structure, lets Setting's own write function emit the elements and closes it.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import com.melritia.shiva.model.datastore.Setting
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for Setting over 20 elements. Serial names are snake_case keys that differ from the
 * Kotlin property names. Changing one of these strings means input carrying the old key no longer
 * maps to that element.
 */
object SettingSerializer : GeneratedSerializer<Setting> {
    /**
     * The 20 is the element count and must match the number of addElement calls. Call order sets
     * the index, from sync_progress_delay at 0 to chainRepaired at 19.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melritia.shiva.model.datastore.Setting", this, 20
    ).apply {
        // Every flag is true, making all 20 elements optional, so a missing key is not an error
        // and only leaves its bit in seen0 clear.
        addElement("sync_progress_delay", true)
        // This key and chainRepaired are camelCase, spelled exactly as input must carry them.
        addElement("currentDate", true)
        addElement("max_free_course_all_term", true)
        addElement("max_free_course_single_term", true)
        addElement("max_course_without_login", true)
        addElement("last_course_sync", true)
        addElement("last_progress_sync", true)
        addElement("chatbot_enabled", true)
        addElement("chat_voice_enabled", true)
        addElement("arman_enabled", true)
        addElement("telegram_channel", true)
        addElement("update_check_delay", true)
        // telegram, whatsapp and support_number, at indices 12 to 14, are the only nullable
        // elements.
        addElement("telegram", true)
        addElement("whatsapp", true)
        addElement("support_number", true)
        addElement("coupon_popup", true)
        addElement("fetch_time", true)
        addElement("download_server", true)
        addElement("show_drawer_purchase_button_just_after_free", true)
        addElement("chainRepaired", true)
    }

    /**
     * Entry n is the serializer for element n. Positions 12, 13 and 14 are wrapped with nullable,
     * matching the nullable decode calls used for those indices, and all other positions are plain
     * primitives.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            LongSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            LongSerializer,
            LongSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            LongSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): Setting {
        // Every decode call below names this same descriptor together with an index it declares.
        val composite = decoder.beginStructure(descriptor)
        // All 20 elements fit in one Int mask. Element n sets bit n, so the last one, index 19,
        // sets 0x80000.
        var seen0 = 0
        var decoding = true
        // Locals start at 0L, 0, false or null and keep that value when their element never
        // appears. The cleared mask bit travels with it to the constructor.
        var syncProgressDelay = 0L
        var currentDate: String? = null
        var maxFreeCourseAllTerm = 0
        var maxFreeCourseSingleTerm = 0
        var maxCourseWithoutLogin = 0
        var lastCourseSync = 0L
        var lastProgressSync = 0L
        var chatBotEnabled = false
        var chatVoiceEnabled = false
        var armanEnabled = false
        var telegramChannel: String? = null
        var updateCheckDelay = 0L
        var telegram: String? = null
        var whatsapp: String? = null
        var supportNumber: String? = null
        var couponPopup = false
        var fetchTime = 0L
        var downloadServer: String? = null
        var showDrawerPurchaseButtonJustAfterFree = false
        var chainRepaired = false
        // Elements may come in any order, and each branch decodes one value and ORs in its bit.
        // For input holding only sync_progress_delay and fetch_time, seen0 ends as 0x1 or 0x10000,
        // which is 0x10001.
        while (decoding) {
            // An index outside 0..19 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    syncProgressDelay = composite.decodeLongElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    // The string elements at indices 1, 10 and 17 are decoded as non-null, so
                    // those locals are null only when their index is absent.
                    currentDate = composite.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    maxFreeCourseAllTerm = composite.decodeIntElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    maxFreeCourseSingleTerm = composite.decodeIntElement(descriptor, 3)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    maxCourseWithoutLogin = composite.decodeIntElement(descriptor, 4)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    lastCourseSync = composite.decodeLongElement(descriptor, 5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    lastProgressSync = composite.decodeLongElement(descriptor, 6)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    chatBotEnabled = composite.decodeBooleanElement(descriptor, 7)
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    chatVoiceEnabled = composite.decodeBooleanElement(descriptor, 8)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    armanEnabled = composite.decodeBooleanElement(descriptor, 9)
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    telegramChannel = composite.decodeStringElement(descriptor, 10)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    updateCheckDelay = composite.decodeLongElement(descriptor, 11)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    // The current value is passed as the previous one. An explicit null in input
                    // is accepted, and a repeated index just replaces the earlier result.
                    telegram = composite.decodeNullableSerializableElement(
                        descriptor, 12, StringSerializer, telegram
                    )
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    whatsapp = composite.decodeNullableSerializableElement(
                        descriptor, 13, StringSerializer, whatsapp
                    )
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    supportNumber = composite.decodeNullableSerializableElement(
                        descriptor, 14, StringSerializer, supportNumber
                    )
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    couponPopup = composite.decodeBooleanElement(descriptor, 15)
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    fetchTime = composite.decodeLongElement(descriptor, 16)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    downloadServer = composite.decodeStringElement(descriptor, 17)
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    showDrawerPurchaseButtonJustAfterFree = composite.decodeBooleanElement(descriptor, 18)
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    chainRepaired = composite.decodeBooleanElement(descriptor, 19)
                    // 0x80000 is 1 shl 19, the highest bit this mask receives, so bits 20 to 31
                    // always stay clear.
                    seen0 = seen0 or 0x80000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This runs after DECODE_DONE and pairs with beginStructure, letting the format finish the
        // structure before Setting is built.
        composite.endStructure(descriptor)
        // Arguments go in constructor order: the mask, the 20 values from index 0 to 19, then
        // null. Two same-typed values swapped here would still compile but land in the wrong
        // fields.
        return Setting(
            seen0,
            syncProgressDelay,
            currentDate,
            maxFreeCourseAllTerm,
            maxFreeCourseSingleTerm,
            maxCourseWithoutLogin,
            lastCourseSync,
            lastProgressSync,
            chatBotEnabled,
            chatVoiceEnabled,
            armanEnabled,
            telegramChannel,
            updateCheckDelay,
            telegram,
            whatsapp,
            supportNumber,
            couponPopup,
            fetchTime,
            downloadServer,
            showDrawerPurchaseButtonJustAfterFree,
            chainRepaired,
            null
        )
    }

    /**
     * This method only frames the output. The element values between beginStructure and
     * endStructure are written by Setting's write function using the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: Setting) {
        val output = encoder.beginStructure(descriptor)
        Setting.`write$Self$app_myketRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Reports no type-argument serializers by returning the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
