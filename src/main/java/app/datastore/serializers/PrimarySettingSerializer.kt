/*
 * Reads and writes PrimarySetting values through kotlinx.serialization as a structure of 52
 * optional elements, mostly booleans, longs, ints and strings. The descriptor fixes each element's
 * key and index, and childSerializers gives the serializer for each index. deserialize's when
 * branches decode by those same indices, so all three must change together. deserialize keeps one
 * local per element and two Int presence masks, then hands the masks and values in index order to
 * PrimarySetting's constructor. serialize only frames the structure and leaves field writing to
 * PrimarySetting's own write function.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.serializers

import app.course.CourseType
import app.speech.VoskEngineState
import app.sync2.ProductType
import com.melritia.shiva.model.datastore.PrimarySetting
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

object PrimarySettingSerializer : GeneratedSerializer<PrimarySetting> {
    /**
     * The 52 passed here is the element count and must equal the number of addElement calls below.
     * Each call's position becomes that key's index, so density is 0 and showBotPurchaseButton is
     * 51.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.melritia.shiva.model.datastore.PrimarySetting", this, 52
    ).apply {
        // Every element is added with the optional flag set to true, so input may omit any key
        // without failing. A missing element only leaves its presence bit clear in deserialize.
        addElement("density", true)
        addElement("isDensityCalculated", true)
        addElement("isCourseFetched", true)
        addElement("notificationToken", true)
        addElement("lastUpdateCheck", true)
        addElement("currentTermTitle", true)
        // currentReadingCourseId and lastFinishedCourseId, at indices 6 and 7, are the only two
        // nullable int elements.
        addElement("currentReadingCourseId", true)
        addElement("lastFinishedCourseId", true)
        addElement("lastCourseId", true)
        addElement("lastCourseType", true)
        addElement("userRated", true)
        addElement("isChannelAdded", true)
        addElement("reminderWithoutClick", true)
        addElement("chainGuideShown", true)
        addElement("courseDashboardGuideShown", true)
        addElement("enhancementDashboardGuideShown", true)
        addElement("leitnerDashboardGuideShown", true)
        addElement("newCourseInfoFetched", true)
        addElement("primaryAlarmSet", true)
        addElement("lastShowRating", true)
        addElement("isSecured", true)
        addElement("uuid", true)
        addElement("wordSwiped", true)
        addElement("onboardingShown", true)
        addElement("consumedChain", true)
        addElement("courseUpdateCode", true)
        addElement("storyUpdateCode", true)
        addElement("speakingUpdateCode", true)
        addElement("dictationUpdateCode", true)
        addElement("gameUpdateCode", true)
        addElement("isBackupFetched", true)
        addElement("lastShowReviewRequest", true)
        // Index 32 is the first element whose presence is tracked in seen1 rather than seen0.
        // Inserting an element above this line shifts every later index and bit.
        addElement("obtaNorFetched", true)
        addElement("maxFreeCourseReachedMsgShown", true)
        addElement("snakdeAndLaddersMsgShown", true)
        addElement("lastUnsuccessfullTryToPurchase", true)
        addElement("lastUnsuccessfullTryToPurchaseType", true)
        addElement("notificationDenyCounter", true)
        addElement("lastLadderboardCursorPosition", true)
        addElement("lastShowSnakeAndLaddersSuggestion", true)
        addElement("isSnakeAndLadderOpenedOnce", true)
        // Index 41 is the one object-typed element left unwrapped, not nullable, in
        // childSerializers.
        addElement("voskEngineState", true)
        addElement("downloadedVoskPath", true)
        addElement("armanFetched", true)
        addElement("isFirstRun", true)
        addElement("reminderChangeMessageShown", true)
        addElement("leitnerInfoShownOnce", true)
        addElement("lastTimeAppOpened", true)
        addElement("reminderAutoDisabled", true)
        addElement("shouldShowGemInHeader", true)
        addElement("shouldShowGameButton", true)
        // Index 51 is the last element. Appending a new key after it also needs a childSerializers
        // entry, a when branch, a mask bit and a constructor argument.
        addElement("showBotPurchaseButton", true)
    }

    /**
     * UNCHECKED_CAST is silenced because the casts at positions 9 and 36 cannot be checked at
     * runtime, since KSerializer's type argument is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 9, 36 and 41 come from PrimarySetting's own serializer array and are cast
        // without a check. Every other position uses a fixed primitive serializer.
        val childSerializers = PrimarySetting.`$childSerializers`
        // Position n describes element n, so nullability here mirrors deserialize. Positions 6, 7,
        // 9, 36 and 42 are nullable and are decoded with decodeNullableSerializableElement.
        // Position 41 is taken unwrapped and decoded with decodeSerializableElement.
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer,
            (childSerializers[9] as KSerializer<CourseType>).nullable,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            LongSerializer,
            BooleanSerializer,
            StringSerializer,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer,
            LongSerializer,
            LongSerializer,
            LongSerializer,
            LongSerializer,
            LongSerializer,
            BooleanSerializer,
            LongSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            LongSerializer,
            (childSerializers[36] as KSerializer<ProductType>).nullable,
            IntSerializer,
            IntSerializer,
            LongSerializer,
            BooleanSerializer,
            childSerializers[41],
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            LongSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer
        )
    }

    /**
     * UNCHECKED_CAST covers the casts to KSerializer of CourseType, ProductType and
     * VoskEngineState in the branches below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PrimarySetting {
        // Opens the structure for this descriptor. Every decode call below passes the same
        // descriptor together with an index it declares.
        val composite = decoder.beginStructure(descriptor)
        // This is the same array childSerializers reads from, so elements 9, 36 and 41 decode with
        // the very serializers that childSerializers reports.
        val childSerializers = PrimarySetting.`$childSerializers`
        // Bits 0..31 of the presence mask cover fields 0..31, the second mask covers fields 32..50
        var seen0 = 0
        // Element n at index 32 or above sets bit n minus 32 of this mask. For example, input
        // holding only obtaNorFetched and showBotPurchaseButton gives 0x1 or 0x80000, which is
        // 0x80001, while seen0 stays 0.
        var seen1 = 0
        var decoding = true
        // Each local keeps its starting value (null, false, 0 or 0L) until its element is read. If
        // the element never appears, that starting value reaches the constructor with the matching
        // presence bit clear.
        var density: String? = null
        var isDensityCalculated = false
        var isCourseFetched = false
        var notificationToken: String? = null
        var lastUpdateCheck = 0L
        var currentTermTitle: String? = null
        var currentReadingCourseId: Int? = null
        var lastFinishedCourseId: Int? = null
        var lastCourseId = 0
        var lastCourseType: CourseType? = null
        var userRated = false
        var isChannelAdded = false
        var reminderWithoutClick = 0
        var chainGuideShown = false
        var courseDashboardGuideShown = false
        var enhancementDashboardGuideShown = false
        var leitnerDashboardGuideShown = false
        var newCourseInfoFetched = false
        var primaryAlarmSet = false
        var lastShowRating = 0L
        var isSecured = false
        var uuid: String? = null
        var wordSwiped = false
        var onboardingShown = false
        var consumedChain = 0
        var courseUpdateCode = 0L
        var storyUpdateCode = 0L
        var speakingUpdateCode = 0L
        var dictationUpdateCode = 0L
        var gameUpdateCode = 0L
        var isBackupFetched = false
        var lastShowReviewRequest = 0L
        var obtaNorFetched = false
        var maxFreeCourseReachedMsgShown = false
        var snakdeAndLaddersMsgShown = false
        var lastUnsuccessfullTryToPurchase = 0L
        var lastUnsuccessfullTryToPurchaseType: ProductType? = null
        var notificationDenyCounter = 0
        var lastLadderboardCursorPosition = 0
        var lastShowSnakeAndLaddersSuggestion = 0L
        var isSnakeAndLadderOpenedOnce = false
        var voskEngineState: VoskEngineState? = null
        var downloadedVoskPath: String? = null
        var armanFetched = false
        var isFirstRun = false
        var reminderChangeMessageShown = false
        var leitnerInfoShownOnce = false
        var lastTimeAppOpened = 0L
        var reminderAutoDisabled = false
        var shouldShowGemInHeader = false
        var shouldShowGameButton = false
        var showBotPurchaseButton = false
        // Elements are taken in whatever order the decoder reports them, not in descriptor order.
        // The loop ends only when decodeElementIndex returns DECODE_DONE.
        while (decoding) {
            // Any returned index outside 0..51, other than DECODE_DONE, reaches the else branch
            // and throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // This is decoded as a non-null string even though the local is nullable, so
                    // density can be null here only when index 0 never appears.
                    density = composite.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    // Boolean, int and long elements use the primitive decode calls, matching the
                    // plain serializers at the same positions in childSerializers.
                    isDensityCalculated = composite.decodeBooleanElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    isCourseFetched = composite.decodeBooleanElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    notificationToken = composite.decodeStringElement(descriptor, 3)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    lastUpdateCheck = composite.decodeLongElement(descriptor, 4)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    currentTermTitle = composite.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    // The current value is passed as the previous value. If index 6 repeats, the
                    // element is decoded again, the later result is kept and bit 0x40 is simply
                    // set again.
                    currentReadingCourseId = composite.decodeNullableSerializableElement(
                        descriptor, 6, IntSerializer, currentReadingCourseId
                    )
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    lastFinishedCourseId = composite.decodeNullableSerializableElement(
                        descriptor, 7, IntSerializer, lastFinishedCourseId
                    )
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    lastCourseId = composite.decodeIntElement(descriptor, 8)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    // This uses the same lookup as childSerializers position 9, and
                    // decodeNullableSerializableElement lets an explicit null be read for this
                    // element.
                    lastCourseType = composite.decodeNullableSerializableElement(
                        descriptor, 9, childSerializers[9] as KSerializer<CourseType>, lastCourseType
                    )
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    userRated = composite.decodeBooleanElement(descriptor, 10)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    isChannelAdded = composite.decodeBooleanElement(descriptor, 11)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    reminderWithoutClick = composite.decodeIntElement(descriptor, 12)
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    chainGuideShown = composite.decodeBooleanElement(descriptor, 13)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    courseDashboardGuideShown = composite.decodeBooleanElement(descriptor, 14)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    enhancementDashboardGuideShown = composite.decodeBooleanElement(descriptor, 15)
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    leitnerDashboardGuideShown = composite.decodeBooleanElement(descriptor, 16)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    newCourseInfoFetched = composite.decodeBooleanElement(descriptor, 17)
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    primaryAlarmSet = composite.decodeBooleanElement(descriptor, 18)
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    lastShowRating = composite.decodeLongElement(descriptor, 19)
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    isSecured = composite.decodeBooleanElement(descriptor, 20)
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    uuid = composite.decodeStringElement(descriptor, 21)
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    wordSwiped = composite.decodeBooleanElement(descriptor, 22)
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    onboardingShown = composite.decodeBooleanElement(descriptor, 23)
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    consumedChain = composite.decodeIntElement(descriptor, 24)
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    courseUpdateCode = composite.decodeLongElement(descriptor, 25)
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    storyUpdateCode = composite.decodeLongElement(descriptor, 26)
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    speakingUpdateCode = composite.decodeLongElement(descriptor, 27)
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    dictationUpdateCode = composite.decodeLongElement(descriptor, 28)
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    gameUpdateCode = composite.decodeLongElement(descriptor, 29)
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    isBackupFetched = composite.decodeBooleanElement(descriptor, 30)
                    seen0 = seen0 or 0x40000000
                }
                31 -> {
                    lastShowReviewRequest = composite.decodeLongElement(descriptor, 31)
                    // Bit 31 is the sign bit, and 0x80000000 does not fit a positive Int literal,
                    // so Int.MIN_VALUE (equal to 1 shl 31) marks index 31. With all 32 low
                    // elements read, seen0 equals -1.
                    seen0 = seen0 or Int.MIN_VALUE
                }
                32 -> {
                    obtaNorFetched = composite.decodeBooleanElement(descriptor, 32)
                    // Numbering restarts here: index 32 sets 0x1 of seen1, index 33 sets 0x2, and
                    // so on.
                    seen1 = seen1 or 0x1
                }
                33 -> {
                    maxFreeCourseReachedMsgShown = composite.decodeBooleanElement(descriptor, 33)
                    seen1 = seen1 or 0x2
                }
                34 -> {
                    snakdeAndLaddersMsgShown = composite.decodeBooleanElement(descriptor, 34)
                    seen1 = seen1 or 0x4
                }
                35 -> {
                    lastUnsuccessfullTryToPurchase = composite.decodeLongElement(descriptor, 35)
                    seen1 = seen1 or 0x8
                }
                36 -> {
                    // As with index 9, the serializer comes from PrimarySetting's array at the
                    // same position, and the nullable decode call handles null.
                    lastUnsuccessfullTryToPurchaseType = composite.decodeNullableSerializableElement(
                        descriptor, 36, childSerializers[36] as KSerializer<ProductType>,
                        lastUnsuccessfullTryToPurchaseType
                    )
                    seen1 = seen1 or 0x10
                }
                37 -> {
                    notificationDenyCounter = composite.decodeIntElement(descriptor, 37)
                    seen1 = seen1 or 0x20
                }
                38 -> {
                    lastLadderboardCursorPosition = composite.decodeIntElement(descriptor, 38)
                    seen1 = seen1 or 0x40
                }
                39 -> {
                    lastShowSnakeAndLaddersSuggestion = composite.decodeLongElement(descriptor, 39)
                    seen1 = seen1 or 0x80
                }
                40 -> {
                    isSnakeAndLadderOpenedOnce = composite.decodeBooleanElement(descriptor, 40)
                    seen1 = seen1 or 0x100
                }
                41 -> {
                    // Unlike the other object-typed elements, this one is decoded as non-null,
                    // matching the unwrapped entry at childSerializers position 41. The local
                    // still starts as null and stays null if index 41 is absent.
                    voskEngineState = composite.decodeSerializableElement(
                        descriptor, 41, childSerializers[41] as KSerializer<VoskEngineState>, voskEngineState
                    )
                    seen1 = seen1 or 0x200
                }
                42 -> {
                    // This is a nullable string, unlike the string elements at 0, 3, 5 and 21,
                    // which are decoded with decodeStringElement.
                    downloadedVoskPath = composite.decodeNullableSerializableElement(
                        descriptor, 42, StringSerializer, downloadedVoskPath
                    )
                    seen1 = seen1 or 0x400
                }
                43 -> {
                    armanFetched = composite.decodeBooleanElement(descriptor, 43)
                    seen1 = seen1 or 0x800
                }
                44 -> {
                    isFirstRun = composite.decodeBooleanElement(descriptor, 44)
                    seen1 = seen1 or 0x1000
                }
                45 -> {
                    reminderChangeMessageShown = composite.decodeBooleanElement(descriptor, 45)
                    seen1 = seen1 or 0x2000
                }
                46 -> {
                    leitnerInfoShownOnce = composite.decodeBooleanElement(descriptor, 46)
                    seen1 = seen1 or 0x4000
                }
                47 -> {
                    lastTimeAppOpened = composite.decodeLongElement(descriptor, 47)
                    seen1 = seen1 or 0x8000
                }
                48 -> {
                    reminderAutoDisabled = composite.decodeBooleanElement(descriptor, 48)
                    seen1 = seen1 or 0x10000
                }
                49 -> {
                    shouldShowGemInHeader = composite.decodeBooleanElement(descriptor, 49)
                    seen1 = seen1 or 0x20000
                }
                50 -> {
                    shouldShowGameButton = composite.decodeBooleanElement(descriptor, 50)
                    seen1 = seen1 or 0x40000
                }
                51 -> {
                    showBotPurchaseButton = composite.decodeBooleanElement(descriptor, 51)
                    // Index 51 minus 32 is 19, and 1 shl 19 is 0x80000, the highest bit seen1 can
                    // receive.
                    seen1 = seen1 or 0x80000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This pairs with beginStructure above and runs only after DECODE_DONE, letting the format
        // finish reading the structure before the object is built.
        composite.endStructure(descriptor)
        // Arguments follow the constructor's order: seen0, seen1, then the 52 values from index 0
        // to 51, then null. Swapping two values of the same type would still compile but store
        // each in the wrong field.
        return PrimarySetting(
            seen0,
            seen1,
            density,
            isDensityCalculated,
            isCourseFetched,
            notificationToken,
            lastUpdateCheck,
            currentTermTitle,
            currentReadingCourseId,
            lastFinishedCourseId,
            lastCourseId,
            lastCourseType,
            userRated,
            isChannelAdded,
            reminderWithoutClick,
            chainGuideShown,
            courseDashboardGuideShown,
            enhancementDashboardGuideShown,
            leitnerDashboardGuideShown,
            newCourseInfoFetched,
            primaryAlarmSet,
            lastShowRating,
            isSecured,
            uuid,
            wordSwiped,
            onboardingShown,
            consumedChain,
            courseUpdateCode,
            storyUpdateCode,
            speakingUpdateCode,
            dictationUpdateCode,
            gameUpdateCode,
            isBackupFetched,
            lastShowReviewRequest,
            obtaNorFetched,
            maxFreeCourseReachedMsgShown,
            snakdeAndLaddersMsgShown,
            lastUnsuccessfullTryToPurchase,
            lastUnsuccessfullTryToPurchaseType,
            notificationDenyCounter,
            lastLadderboardCursorPosition,
            lastShowSnakeAndLaddersSuggestion,
            isSnakeAndLadderOpenedOnce,
            voskEngineState,
            downloadedVoskPath,
            armanFetched,
            isFirstRun,
            reminderChangeMessageShown,
            leitnerInfoShownOnce,
            lastTimeAppOpened,
            reminderAutoDisabled,
            shouldShowGemInHeader,
            shouldShowGameButton,
            showBotPurchaseButton,
            null
        )
    }

    /**
     * Writing mirrors reading: beginStructure and endStructure frame the output, opened with the
     * same descriptor whose keys deserialize accepts.
     */
    override fun serialize(encoder: Encoder, value: PrimarySetting) {
        val output = encoder.beginStructure(descriptor)
        // The write function receives the already opened output and the descriptor. endStructure
        // must follow it, after every element has been written.
        PrimarySetting.`write$Self$app_myketRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Reports no type-argument serializers by returning the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
