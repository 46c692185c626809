/*
 * Rebuilds the store models from decoded values and writes them back out, one field per element
 * index. Each function named after a model takes a seen mask and one nullable argument per field.
 * A set bit takes the argument, and a clear bit takes the field from a default-built instance. The
 * write functions pass a model's fields in parameter order, with a parallel array of element
 * serializers, to writeElements, which encodes value i with serializer i. Bit number, parameter
 * position, serializer position and value position must stay in step, so adding or moving a field
 * means changing all four together.
 */
package app.datastore.serializers

import app.norsario.models.GuideHolder
import com.melritia.shiva.enums.content.CourseType
import com.melritia.shiva.enums.ui.ConversationSound
import com.melritia.shiva.enums.ui.PlaySoundSpeed
import com.melritia.shiva.enums.ui.ProfileImageType
import com.melritia.shiva.gameManager.snakesAndLadder.enums.LadderGameState
import com.melritia.shiva.model.datastore.*
import com.melritia.shiva.model.datastore.Chat
import com.melritia.shiva.model.datastore.ChatBot
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Leitner
import com.melritia.shiva.model.datastore.Norsario
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import com.melritia.shiva.model.datastore.Suggestion
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import com.melritia.shiva.repositories.ProductType
import com.melritia.shiva.speech.enums.PronunceDifficulty
import com.melritia.shiva.speech.enums.SpeechToTextEngine
import com.melritia.shiva.speech.enums.VoskEngineState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import season.Season

// The members the serialization plugin gives each @Serializable store model (the mask constructor,
// write$Self and the child serializers), under the names the hand-written serializers call.

@Suppress("UNCHECKED_CAST")
internal fun writeElements(output: CompositeEncoder, desc: SerialDescriptor, children: Array<KSerializer<*>>, vararg values: Any?) {
    // Element i is written with children[i], so the two must line up index for index. The
    // unchecked cast to KSerializer<Any?> lets one loop take values of mixed types, so a value
    // whose type differs from its serializer's fails only while encoding, not at compile time.
    // Every value is written, including ones equal to the model's default, because nothing here
    // skips elements. If values outnumber children, the loop throws ArrayIndexOutOfBoundsException
    // at the first missing serializer.
    values.forEachIndexed { i, v -> output.encodeSerializableElement(desc, i, children[i] as KSerializer<Any?>, v) }
}

/** ChatBot as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun ChatBot(seen0: Int, show_translation: Boolean?, auto_play_voice: Boolean?, marker: Any?): ChatBot {
    // A default instance is built on every call, even when every bit is set, and it supplies each
    // field whose bit is clear; this needs ChatBot to have a constructor taking no arguments.
    // Example: seen0 = 2 (binary 10) has bit 0 clear and bit 1 set, so show_translation comes from
    // d and auto_play_voice from the argument.
    val d = ChatBot()
    // A field whose bit is set is read with !!, so passing null for it throws NullPointerException
    // rather than falling back to the default, and marker is never read. With seen0 = 3 both
    // arguments are used and d's values are ignored.
    return ChatBot(
        show_translation = if (seen0 and (1 shl 0) != 0) show_translation!! else d.show_translation,
        auto_play_voice = if (seen0 and (1 shl 1) != 0) auto_play_voice!! else d.auto_play_voice,
    )
}

/**
 * show_translation is written as element 0 and auto_play_voice as element 1, the same numbers as
 * their mask bits in the reading function above. A decoder that sets bit i for each element i it
 * finds therefore rebuilds this instance.
 */
internal fun ChatBot.Companion.`write$Self`(self: ChatBot, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>()), self.show_translation, self.auto_play_voice)

/** Chat as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun Chat(seen0: Int, showPurchaseButton: Boolean?, marker: Any?): Chat {
    // Chat has one field, so only bit 0 of seen0 counts. Any odd seen0 takes showPurchaseButton
    // from the argument, any even one takes it from this default instance, and higher bits are
    // ignored.
    val d = Chat()
    // With bit 0 set the argument is unwrapped with !!, so a null there throws
    // NullPointerException; marker is never read.
    return Chat(
        showPurchaseButton = if (seen0 and (1 shl 0) != 0) showPurchaseButton!! else d.showPurchaseButton,
    )
}

/**
 * The single element, showPurchaseButton, goes out at index 0 with the Boolean serializer,
 * matching bit 0 of the reading function.
 */
internal fun Chat.Companion.`write$Self`(self: Chat, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Boolean>()), self.showPurchaseButton)

/** Game as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun Game(seen0: Int, dice: Int?, gem: Int?, guideLamp: Int?, energy: Int?, currentLocallyUsedEnergy: Int?, achievedGem: Int?, isGameProductFetchedOnce: Boolean?, playArmanMusic: Boolean?, lastGemUpdate: GameLastUpdate?, lastSensitiveDataUpdate: GameLastUpdate?, didYouKnowCounter: Int?, lastNorsarioState: GameLastUpdate?, lastLaddersAndSnakeState: GameLastUpdate?, lastArmanState: GameLastUpdate?, armanTeaserShown: Boolean?, armanHint: Int?, armanTranslate: Int?, autoConsumeHint: Boolean?, autoConsumeTranslate: Boolean?, autoPlayVoice: Boolean?, isLadderBackupFetched: Boolean?, marker: Any?): Game {
    // Game spans bits 0 to 20 of seen0, one per field in parameter order; bits 21 to 31 are never
    // tested. Example: seen0 = 0x102 (258) sets bits 1 and 8, so gem and lastGemUpdate come from
    // the arguments and the other nineteen fields come from d.
    val d = Game()
    // Every Game field uses !!, so each field with a set bit must be passed non-null or
    // construction throws NullPointerException. In the example above, energy keeps d's value even
    // if a non-null energy is passed, because bit 3 is clear.
    return Game(
        dice = if (seen0 and (1 shl 0) != 0) dice!! else d.dice,
        gem = if (seen0 and (1 shl 1) != 0) gem!! else d.gem,
        guideLamp = if (seen0 and (1 shl 2) != 0) guideLamp!! else d.guideLamp,
        energy = if (seen0 and (1 shl 3) != 0) energy!! else d.energy,
        currentLocallyUsedEnergy = if (seen0 and (1 shl 4) != 0) currentLocallyUsedEnergy!! else d.currentLocallyUsedEnergy,
        achievedGem = if (seen0 and (1 shl 5) != 0) achievedGem!! else d.achievedGem,
        isGameProductFetchedOnce = if (seen0 and (1 shl 6) != 0) isGameProductFetchedOnce!! else d.isGameProductFetchedOnce,
        playArmanMusic = if (seen0 and (1 shl 7) != 0) playArmanMusic!! else d.playArmanMusic,
        lastGemUpdate = if (seen0 and (1 shl 8) != 0) lastGemUpdate!! else d.lastGemUpdate,
        lastSensitiveDataUpdate = if (seen0 and (1 shl 9) != 0) lastSensitiveDataUpdate!! else d.lastSensitiveDataUpdate,
        didYouKnowCounter = if (seen0 and (1 shl 10) != 0) didYouKnowCounter!! else d.didYouKnowCounter,
        lastNorsarioState = if (seen0 and (1 shl 11) != 0) lastNorsarioState!! else d.lastNorsarioState,
        lastLaddersAndSnakeState = if (seen0 and (1 shl 12) != 0) lastLaddersAndSnakeState!! else d.lastLaddersAndSnakeState,
        lastArmanState = if (seen0 and (1 shl 13) != 0) lastArmanState!! else d.lastArmanState,
        armanTeaserShown = if (seen0 and (1 shl 14) != 0) armanTeaserShown!! else d.armanTeaserShown,
        armanHint = if (seen0 and (1 shl 15) != 0) armanHint!! else d.armanHint,
        armanTranslate = if (seen0 and (1 shl 16) != 0) armanTranslate!! else d.armanTranslate,
        autoConsumeHint = if (seen0 and (1 shl 17) != 0) autoConsumeHint!! else d.autoConsumeHint,
        autoConsumeTranslate = if (seen0 and (1 shl 18) != 0) autoConsumeTranslate!! else d.autoConsumeTranslate,
        autoPlayVoice = if (seen0 and (1 shl 19) != 0) autoPlayVoice!! else d.autoPlayVoice,
        isLadderBackupFetched = if (seen0 and (1 shl 20) != 0) isLadderBackupFetched!! else d.isLadderBackupFetched,
    )
}

/**
 * Gives the element serializers by index, with index i matching bit i of the reading function. Int
 * sits at 0 to 5, 10, 15 and 16; Boolean at 6, 7, 14 and 17 to 20; GameLastUpdate at 8, 9 and 11
 * to 13. The getter builds a new array on each read.
 */
internal val Game.Companion.`$childSerializers`: Array<KSerializer<*>>
    get() = arrayOf(kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>())

/**
 * Writes all 21 fields as elements 0 to 20 with the same serializer order as the getter above. The
 * serializer array is spelled out again here rather than read from that getter, so a change to one
 * must be copied to the other.
 */
internal fun Game.Companion.`write$Self`(self: Game, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<GameLastUpdate>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>()), self.dice, self.gem, self.guideLamp, self.energy, self.currentLocallyUsedEnergy, self.achievedGem, self.isGameProductFetchedOnce, self.playArmanMusic, self.lastGemUpdate, self.lastSensitiveDataUpdate, self.didYouKnowCounter, self.lastNorsarioState, self.lastLaddersAndSnakeState, self.lastArmanState, self.armanTeaserShown, self.armanHint, self.armanTranslate, self.autoConsumeHint, self.autoConsumeTranslate, self.autoPlayVoice, self.isLadderBackupFetched)

/** Leitner as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun Leitner(seen0: Int, shownInNotification: String?, marker: Any?): Leitner {
    // Leitner has a single field at bit 0, and any other bits in seen0 are ignored. When seen0 is
    // even, the default instance supplies shownInNotification.
    val d = Leitner()
    // Unlike most fields in this file, shownInNotification is taken without !!, so a set bit with
    // a null argument stores null rather than throwing. The field is nullable and is written below
    // with the nullable String serializer.
    return Leitner(
        shownInNotification = if (seen0 and (1 shl 0) != 0) shownInNotification else d.shownInNotification,
    )
}

/**
 * Writes shownInNotification as element 0; the String? serializer lets a null value be encoded.
 */
internal fun Leitner.Companion.`write$Self$app_myketRelease`(self: Leitner, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<String?>()), self.shownInNotification)

/** Norsario as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun Norsario(seen0: Int, lastSeason: Season?, tutorThreeLineRightToLeftShown: Boolean?, tutorThreeLineLeftToRightShown: Boolean?, tutorThreeLineTopToBottomShown: Boolean?, tutorThreeLineBottomToTopShown: Boolean?, tutorThreeBrokeShown: Boolean?, seasonChangedAfterBackupFetch: Boolean?, guideHolder: GuideHolder?, marker: Any?): Norsario {
    // Norsario uses bits 0 to 7: bit 0 for lastSeason, bits 1 to 6 for the six Boolean flags in
    // parameter order, and bit 7 for guideHolder. Example: seen0 = 0x81 (129) takes lastSeason and
    // guideHolder from the arguments and all six flags from d.
    val d = Norsario()
    // guideHolder is the only field here read without !!, so a set bit 7 with a null argument
    // leaves guideHolder null. Any of the other seven fields throws NullPointerException in that
    // case.
    return Norsario(
        lastSeason = if (seen0 and (1 shl 0) != 0) lastSeason!! else d.lastSeason,
        tutorThreeLineRightToLeftShown = if (seen0 and (1 shl 1) != 0) tutorThreeLineRightToLeftShown!! else d.tutorThreeLineRightToLeftShown,
        tutorThreeLineLeftToRightShown = if (seen0 and (1 shl 2) != 0) tutorThreeLineLeftToRightShown!! else d.tutorThreeLineLeftToRightShown,
        tutorThreeLineTopToBottomShown = if (seen0 and (1 shl 3) != 0) tutorThreeLineTopToBottomShown!! else d.tutorThreeLineTopToBottomShown,
        tutorThreeLineBottomToTopShown = if (seen0 and (1 shl 4) != 0) tutorThreeLineBottomToTopShown!! else d.tutorThreeLineBottomToTopShown,
        tutorThreeBrokeShown = if (seen0 and (1 shl 5) != 0) tutorThreeBrokeShown!! else d.tutorThreeBrokeShown,
        seasonChangedAfterBackupFetch = if (seen0 and (1 shl 6) != 0) seasonChangedAfterBackupFetch!! else d.seasonChangedAfterBackupFetch,
        guideHolder = if (seen0 and (1 shl 7) != 0) guideHolder else d.guideHolder,
    )
}

/**
 * Element serializers by index: Season at 0, Boolean at 1 to 6, and the nullable GuideHolder
 * serializer at 7, matching both the mask bits and the write order below. The array is rebuilt on
 * each read.
 */
internal val Norsario.Companion.`$childSerializers`: Array<KSerializer<*>>
    get() = arrayOf(kotlinx.serialization.serializer<Season>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<GuideHolder?>())

/**
 * Writes the eight fields as elements 0 to 7, in the same order as the reading function's
 * parameters and the getter's serializers.
 */
internal fun Norsario.Companion.`write$Self`(self: Norsario, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Season>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<GuideHolder?>()), self.lastSeason, self.tutorThreeLineRightToLeftShown, self.tutorThreeLineLeftToRightShown, self.tutorThreeLineTopToBottomShown, self.tutorThreeLineBottomToTopShown, self.tutorThreeBrokeShown, self.seasonChangedAfterBackupFetch, self.guideHolder)

/** PrimarySetting as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun PrimarySetting(seen0: Int, seen1: Int, density: String?, isDensityCalculated: Boolean?, isCourseFetched: Boolean?, notificationToken: String?, lastUpdateCheck: Long?, currentTermTitle: String?, currentReadingCourseId: Int?, lastFinishedCourseId: Int?, lastCourseId: Int?, lastCourseType: CourseType?, userRated: Boolean?, isChannelAdded: Boolean?, reminderWithoutClick: Int?, chainGuideShown: Boolean?, courseDashboardGuideShown: Boolean?, enhancementDashboardGuideShown: Boolean?, leitnerDashboardGuideShown: Boolean?, newCourseInfoFetched: Boolean?, primaryAlarmSet: Boolean?, lastShowRating: Long?, isSecured: Boolean?, uuid: String?, wordSwiped: Boolean?, onboardingShown: Boolean?, consumedChain: Int?, courseUpdateCode: Long?, storyUpdateCode: Long?, speakingUpdateCode: Long?, dictationUpdateCode: Long?, gameUpdateCode: Long?, isBackupFetched: Boolean?, lastShowReviewRequest: Long?, obtaNorFetched: Boolean?, maxFreeCourseReachedMsgShown: Boolean?, snakdeAndLaddersMsgShown: Boolean?, lastUnsuccessfullTryToPurchase: Long?, lastUnsuccessfullTryToPurchaseType: ProductType?, notificationDenyCounter: Int?, lastLadderboardCursorPosition: Int?, lastShowSnakeAndLaddersSuggestion: Long?, isSnakeAndLadderOpenedOnce: Boolean?, voskEngineState: VoskEngineState?, downloadedVoskPath: String?, armanFetched: Boolean?, isFirstRun: Boolean?, reminderChangeMessageShown: Boolean?, leitnerInfoShownOnce: Boolean?, lastTimeAppOpened: Long?, reminderAutoDisabled: Boolean?, shouldShowGemInHeader: Boolean?, shouldShowGameButton: Boolean?, showBotPurchaseButton: Boolean?, marker: Any?): PrimarySetting {
    // PrimarySetting has more fields than one Int has bits, so the mask is split. The first 32
    // fields use bits 0 to 31 of seen0, and field 32 + j uses bit j of seen1. Example:
    // obtaNorFetched, field 32, is bit 0 of seen1, and showBotPurchaseButton, field 51, is bit 19
    // of seen1. lastShowReviewRequest uses bit 31, where 1 shl 31 is the negative Int.MIN_VALUE;
    // the test still works because it only checks that the and gives a nonzero result.
    val d = PrimarySetting()
    // Five fields are taken without !!, so a set bit can store null in them:
    // currentReadingCourseId, lastFinishedCourseId, lastCourseType,
    // lastUnsuccessfullTryToPurchaseType and downloadedVoskPath. Every other field throws
    // NullPointerException if its bit is set and its argument is null. marker is never read, and
    // bits 20 to 31 of seen1 are never tested.
    return PrimarySetting(
        density = if (seen0 and (1 shl 0) != 0) density!! else d.density,
        isDensityCalculated = if (seen0 and (1 shl 1) != 0) isDensityCalculated!! else d.isDensityCalculated,
        isCourseFetched = if (seen0 and (1 shl 2) != 0) isCourseFetched!! else d.isCourseFetched,
        notificationToken = if (seen0 and (1 shl 3) != 0) notificationToken!! else d.notificationToken,
        lastUpdateCheck = if (seen0 and (1 shl 4) != 0) lastUpdateCheck!! else d.lastUpdateCheck,
        currentTermTitle = if (seen0 and (1 shl 5) != 0) currentTermTitle!! else d.currentTermTitle,
        currentReadingCourseId = if (seen0 and (1 shl 6) != 0) currentReadingCourseId else d.currentReadingCourseId,
        lastFinishedCourseId = if (seen0 and (1 shl 7) != 0) lastFinishedCourseId else d.lastFinishedCourseId,
        lastCourseId = if (seen0 and (1 shl 8) != 0) lastCourseId!! else d.lastCourseId,
        lastCourseType = if (seen0 and (1 shl 9) != 0) lastCourseType else d.lastCourseType,
        userRated = if (seen0 and (1 shl 10) != 0) userRated!! else d.userRated,
        isChannelAdded = if (seen0 and (1 shl 11) != 0) isChannelAdded!! else d.isChannelAdded,
        reminderWithoutClick = if (seen0 and (1 shl 12) != 0) reminderWithoutClick!! else d.reminderWithoutClick,
        chainGuideShown = if (seen0 and (1 shl 13) != 0) chainGuideShown!! else d.chainGuideShown,
        courseDashboardGuideShown = if (seen0 and (1 shl 14) != 0) courseDashboardGuideShown!! else d.courseDashboardGuideShown,
        enhancementDashboardGuideShown = if (seen0 and (1 shl 15) != 0) enhancementDashboardGuideShown!! else d.enhancementDashboardGuideShown,
        leitnerDashboardGuideShown = if (seen0 and (1 shl 16) != 0) leitnerDashboardGuideShown!! else d.leitnerDashboardGuideShown,
        newCourseInfoFetched = if (seen0 and (1 shl 17) != 0) newCourseInfoFetched!! else d.newCourseInfoFetched,
        primaryAlarmSet = if (seen0 and (1 shl 18) != 0) primaryAlarmSet!! else d.primaryAlarmSet,
        lastShowRating = if (seen0 and (1 shl 19) != 0) lastShowRating!! else d.lastShowRating,
        isSecured = if (seen0 and (1 shl 20) != 0) isSecured!! else d.isSecured,
        uuid = if (seen0 and (1 shl 21) != 0) uuid!! else d.uuid,
        wordSwiped = if (seen0 and (1 shl 22) != 0) wordSwiped!! else d.wordSwiped,
        onboardingShown = if (seen0 and (1 shl 23) != 0) onboardingShown!! else d.onboardingShown,
        consumedChain = if (seen0 and (1 shl 24) != 0) consumedChain!! else d.consumedChain,
        courseUpdateCode = if (seen0 and (1 shl 25) != 0) courseUpdateCode!! else d.courseUpdateCode,
        storyUpdateCode = if (seen0 and (1 shl 26) != 0) storyUpdateCode!! else d.storyUpdateCode,
        speakingUpdateCode = if (seen0 and (1 shl 27) != 0) speakingUpdateCode!! else d.speakingUpdateCode,
        dictationUpdateCode = if (seen0 and (1 shl 28) != 0) dictationUpdateCode!! else d.dictationUpdateCode,
        gameUpdateCode = if (seen0 and (1 shl 29) != 0) gameUpdateCode!! else d.gameUpdateCode,
        isBackupFetched = if (seen0 and (1 shl 30) != 0) isBackupFetched!! else d.isBackupFetched,
        lastShowReviewRequest = if (seen0 and (1 shl 31) != 0) lastShowReviewRequest!! else d.lastShowReviewRequest,
        obtaNorFetched = if (seen1 and (1 shl 0) != 0) obtaNorFetched!! else d.obtaNorFetched,
        maxFreeCourseReachedMsgShown = if (seen1 and (1 shl 1) != 0) maxFreeCourseReachedMsgShown!! else d.maxFreeCourseReachedMsgShown,
        snakdeAndLaddersMsgShown = if (seen1 and (1 shl 2) != 0) snakdeAndLaddersMsgShown!! else d.snakdeAndLaddersMsgShown,
        lastUnsuccessfullTryToPurchase = if (seen1 and (1 shl 3) != 0) lastUnsuccessfullTryToPurchase!! else d.lastUnsuccessfullTryToPurchase,
        lastUnsuccessfullTryToPurchaseType = if (seen1 and (1 shl 4) != 0) lastUnsuccessfullTryToPurchaseType else d.lastUnsuccessfullTryToPurchaseType,
        notificationDenyCounter = if (seen1 and (1 shl 5) != 0) notificationDenyCounter!! else d.notificationDenyCounter,
        lastLadderboardCursorPosition = if (seen1 and (1 shl 6) != 0) lastLadderboardCursorPosition!! else d.lastLadderboardCursorPosition,
        lastShowSnakeAndLaddersSuggestion = if (seen1 and (1 shl 7) != 0) lastShowSnakeAndLaddersSuggestion!! else d.lastShowSnakeAndLaddersSuggestion,
        isSnakeAndLadderOpenedOnce = if (seen1 and (1 shl 8) != 0) isSnakeAndLadderOpenedOnce!! else d.isSnakeAndLadderOpenedOnce,
        voskEngineState = if (seen1 and (1 shl 9) != 0) voskEngineState!! else d.voskEngineState,
        downloadedVoskPath = if (seen1 and (1 shl 10) != 0) downloadedVoskPath else d.downloadedVoskPath,
        armanFetched = if (seen1 and (1 shl 11) != 0) armanFetched!! else d.armanFetched,
        isFirstRun = if (seen1 and (1 shl 12) != 0) isFirstRun!! else d.isFirstRun,
        reminderChangeMessageShown = if (seen1 and (1 shl 13) != 0) reminderChangeMessageShown!! else d.reminderChangeMessageShown,
        leitnerInfoShownOnce = if (seen1 and (1 shl 14) != 0) leitnerInfoShownOnce!! else d.leitnerInfoShownOnce,
        lastTimeAppOpened = if (seen1 and (1 shl 15) != 0) lastTimeAppOpened!! else d.lastTimeAppOpened,
        reminderAutoDisabled = if (seen1 and (1 shl 16) != 0) reminderAutoDisabled!! else d.reminderAutoDisabled,
        shouldShowGemInHeader = if (seen1 and (1 shl 17) != 0) shouldShowGemInHeader!! else d.shouldShowGemInHeader,
        shouldShowGameButton = if (seen1 and (1 shl 18) != 0) shouldShowGameButton!! else d.shouldShowGameButton,
        showBotPurchaseButton = if (seen1 and (1 shl 19) != 0) showBotPurchaseButton!! else d.showBotPurchaseButton,
    )
}

/**
 * Element serializers by overall field index, where index 32 + j corresponds to bit j of seen1.
 * The nullable Int serializers at 6 and 7, nullable CourseType at 9, nullable ProductType at 36
 * and nullable String at 42 line up with the five fields read without !!. VoskEngineState sits at
 * 41. The array is rebuilt on every read.
 */
internal val PrimarySetting.Companion.`$childSerializers`: Array<KSerializer<*>>
    get() = arrayOf(kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Int?>(), kotlinx.serialization.serializer<Int?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<CourseType?>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<ProductType?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<VoskEngineState>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>())

/**
 * Writes all 52 fields in parameter order: seen0's 32 fields as elements 0 to 31 and seen1's 20 as
 * elements 32 to 51. Each value is paired with the serializer at the same array position. The
 * serializer array is spelled out here rather than taken from the getter above.
 */
internal fun PrimarySetting.Companion.`write$Self$app_myketRelease`(self: PrimarySetting, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Int?>(), kotlinx.serialization.serializer<Int?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<CourseType?>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<ProductType?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<VoskEngineState>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>()), self.density, self.isDensityCalculated, self.isCourseFetched, self.notificationToken, self.lastUpdateCheck, self.currentTermTitle, self.currentReadingCourseId, self.lastFinishedCourseId, self.lastCourseId, self.lastCourseType, self.userRated, self.isChannelAdded, self.reminderWithoutClick, self.chainGuideShown, self.courseDashboardGuideShown, self.enhancementDashboardGuideShown, self.leitnerDashboardGuideShown, self.newCourseInfoFetched, self.primaryAlarmSet, self.lastShowRating, self.isSecured, self.uuid, self.wordSwiped, self.onboardingShown, self.consumedChain, self.courseUpdateCode, self.storyUpdateCode, self.speakingUpdateCode, self.dictationUpdateCode, self.gameUpdateCode, self.isBackupFetched, self.lastShowReviewRequest, self.obtaNorFetched, self.maxFreeCourseReachedMsgShown, self.snakdeAndLaddersMsgShown, self.lastUnsuccessfullTryToPurchase, self.lastUnsuccessfullTryToPurchaseType, self.notificationDenyCounter, self.lastLadderboardCursorPosition, self.lastShowSnakeAndLaddersSuggestion, self.isSnakeAndLadderOpenedOnce, self.voskEngineState, self.downloadedVoskPath, self.armanFetched, self.isFirstRun, self.reminderChangeMessageShown, self.leitnerInfoShownOnce, self.lastTimeAppOpened, self.reminderAutoDisabled, self.shouldShowGemInHeader, self.shouldShowGameButton, self.showBotPurchaseButton)

/** Setting as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun Setting(seen0: Int, sync_progress_delay: Long?, currentDate: String?, max_free_course_all_term: Int?, max_free_course_single_term: Int?, max_course_without_login: Int?, last_course_sync: Long?, last_progress_sync: Long?, chatbot_enabled: Boolean?, chat_voice_enabled: Boolean?, arman_enabled: Boolean?, telegram_channel: String?, update_check_delay: Long?, telegram: String?, whatsapp: String?, support_number: String?, coupon_popup: Boolean?, fetch_time: Long?, download_server: String?, show_drawer_purchase_button_just_after_free: Boolean?, chainRepaired: Boolean?, marker: Any?): Setting {
    // Setting uses bits 0 to 19 of seen0, one per field in parameter order. Example: seen0 =
    // 0x1000 (4096) sets only bit 12, so telegram comes from the argument and the other nineteen
    // fields come from d.
    val d = Setting()
    // telegram, whatsapp and support_number, bits 12 to 14, are read without !! and may end up
    // null. Every other field throws NullPointerException when its bit is set and its argument is
    // null, and marker is never read.
    return Setting(
        sync_progress_delay = if (seen0 and (1 shl 0) != 0) sync_progress_delay!! else d.sync_progress_delay,
        currentDate = if (seen0 and (1 shl 1) != 0) currentDate!! else d.currentDate,
        max_free_course_all_term = if (seen0 and (1 shl 2) != 0) max_free_course_all_term!! else d.max_free_course_all_term,
        max_free_course_single_term = if (seen0 and (1 shl 3) != 0) max_free_course_single_term!! else d.max_free_course_single_term,
        max_course_without_login = if (seen0 and (1 shl 4) != 0) max_course_without_login!! else d.max_course_without_login,
        last_course_sync = if (seen0 and (1 shl 5) != 0) last_course_sync!! else d.last_course_sync,
        last_progress_sync = if (seen0 and (1 shl 6) != 0) last_progress_sync!! else d.last_progress_sync,
        chatbot_enabled = if (seen0 and (1 shl 7) != 0) chatbot_enabled!! else d.chatbot_enabled,
        chat_voice_enabled = if (seen0 and (1 shl 8) != 0) chat_voice_enabled!! else d.chat_voice_enabled,
        arman_enabled = if (seen0 and (1 shl 9) != 0) arman_enabled!! else d.arman_enabled,
        telegram_channel = if (seen0 and (1 shl 10) != 0) telegram_channel!! else d.telegram_channel,
        update_check_delay = if (seen0 and (1 shl 11) != 0) update_check_delay!! else d.update_check_delay,
        telegram = if (seen0 and (1 shl 12) != 0) telegram else d.telegram,
        whatsapp = if (seen0 and (1 shl 13) != 0) whatsapp else d.whatsapp,
        support_number = if (seen0 and (1 shl 14) != 0) support_number else d.support_number,
        coupon_popup = if (seen0 and (1 shl 15) != 0) coupon_popup!! else d.coupon_popup,
        fetch_time = if (seen0 and (1 shl 16) != 0) fetch_time!! else d.fetch_time,
        download_server = if (seen0 and (1 shl 17) != 0) download_server!! else d.download_server,
        show_drawer_purchase_button_just_after_free = if (seen0 and (1 shl 18) != 0) show_drawer_purchase_button_just_after_free!! else d.show_drawer_purchase_button_just_after_free,
        chainRepaired = if (seen0 and (1 shl 19) != 0) chainRepaired!! else d.chainRepaired,
    )
}

/**
 * Writes the 20 fields as elements 0 to 19. The three nullable fields at 12 to 14 use the String?
 * serializer so a null can encode. currentDate, telegram_channel and download_server, at 1, 10 and
 * 17, use the non-null String serializer.
 */
internal fun Setting.Companion.`write$Self$app_myketRelease`(self: Setting, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>()), self.sync_progress_delay, self.currentDate, self.max_free_course_all_term, self.max_free_course_single_term, self.max_course_without_login, self.last_course_sync, self.last_progress_sync, self.chatbot_enabled, self.chat_voice_enabled, self.arman_enabled, self.telegram_channel, self.update_check_delay, self.telegram, self.whatsapp, self.support_number, self.coupon_popup, self.fetch_time, self.download_server, self.show_drawer_purchase_button_just_after_free, self.chainRepaired)

/** SpringsAndSnakes as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun SpringsAndSnakes(seen0: Int, dice_2: Boolean?, dice_3: Boolean?, dice_4: Boolean?, snake_1: Boolean?, snake_2: Boolean?, snake_3: Boolean?, gem: Boolean?, spirng: Boolean?, last_coursor_position: Int?, state: LadderGameState?, marker: Any?): SpringsAndSnakes {
    // SpringsAndSnakes uses bits 0 to 9: bits 0 to 7 for the eight Boolean fields, bit 8 for
    // last_coursor_position and bit 9 for state. Example: seen0 = 0x300 (768) takes
    // last_coursor_position and state from the arguments and all eight Booleans from d.
    val d = SpringsAndSnakes()
    // All ten fields are unwrapped with !! when their bit is set, so any null argument with a set
    // bit throws NullPointerException. Bits above 9 are ignored, and marker is never read.
    return SpringsAndSnakes(
        dice_2 = if (seen0 and (1 shl 0) != 0) dice_2!! else d.dice_2,
        dice_3 = if (seen0 and (1 shl 1) != 0) dice_3!! else d.dice_3,
        dice_4 = if (seen0 and (1 shl 2) != 0) dice_4!! else d.dice_4,
        snake_1 = if (seen0 and (1 shl 3) != 0) snake_1!! else d.snake_1,
        snake_2 = if (seen0 and (1 shl 4) != 0) snake_2!! else d.snake_2,
        snake_3 = if (seen0 and (1 shl 5) != 0) snake_3!! else d.snake_3,
        gem = if (seen0 and (1 shl 6) != 0) gem!! else d.gem,
        spirng = if (seen0 and (1 shl 7) != 0) spirng!! else d.spirng,
        last_coursor_position = if (seen0 and (1 shl 8) != 0) last_coursor_position!! else d.last_coursor_position,
        state = if (seen0 and (1 shl 9) != 0) state!! else d.state,
    )
}

/**
 * Element serializers by index: Boolean at 0 to 7, Int at 8 and LadderGameState at 9, matching the
 * mask bits. A new array is built on every read.
 */
internal val SpringsAndSnakes.Companion.`childSerializers`: Array<KSerializer<*>>
    get() = arrayOf(kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<LadderGameState>())

/**
 * Writes the ten fields as elements 0 to 9 in the same order. The serializer array is written out
 * again here rather than read from the getter.
 */
internal fun SpringsAndSnakes.Companion.`writeSelf`(self: SpringsAndSnakes, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<LadderGameState>()), self.dice_2, self.dice_3, self.dice_4, self.snake_1, self.snake_2, self.snake_3, self.gem, self.spirng, self.last_coursor_position, self.state)

/** SystemSetting as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun SystemSetting(seen0: Int, conversationSound: ConversationSound?, soundSpeed: PlaySoundSpeed?, grammarSpeed: PlaySoundSpeed?, autoPlayVocabSound: Boolean?, autoPlayLeitnerSound: Boolean?, autoPlayChallengeSound: Boolean?, showConversationTranslate: Boolean?, showShortStoryTranslate: Boolean?, receiveAchievementNotification: Boolean?, reminderNotification: Boolean?, receiveGeneralNotification: Boolean?, playSfx: Boolean?, showInTopUsers: Boolean?, disableSpeaking: Boolean?, nightMode: NightMode?, sppechToTextEngine: SpeechToTextEngine?, speechPronunceDifficulty: PronunceDifficulty?, fullScreen: Boolean?, fontSize: Int?, splashCounter: Int?, storyGuideShown: Boolean?, dictationGuideShown: Boolean?, cupponCounter: Int?, reminderHour: Int?, firstVocabSoundPlayedInAutoMode: Boolean?, darkModeEnabled: Boolean?, marker: Any?): SystemSetting {
    // SystemSetting uses bits 0 to 25 of seen0 in parameter order. Example: seen0 = 0x4000 (16384)
    // sets only bit 14, so nightMode comes from the argument and the other 25 fields come from d.
    val d = SystemSetting()
    // Every field here uses !!, so a null argument whose bit is set throws NullPointerException.
    // Bits 26 to 31 are never tested, and marker is never read.
    return SystemSetting(
        conversationSound = if (seen0 and (1 shl 0) != 0) conversationSound!! else d.conversationSound,
        soundSpeed = if (seen0 and (1 shl 1) != 0) soundSpeed!! else d.soundSpeed,
        grammarSpeed = if (seen0 and (1 shl 2) != 0) grammarSpeed!! else d.grammarSpeed,
        autoPlayVocabSound = if (seen0 and (1 shl 3) != 0) autoPlayVocabSound!! else d.autoPlayVocabSound,
        autoPlayLeitnerSound = if (seen0 and (1 shl 4) != 0) autoPlayLeitnerSound!! else d.autoPlayLeitnerSound,
        autoPlayChallengeSound = if (seen0 and (1 shl 5) != 0) autoPlayChallengeSound!! else d.autoPlayChallengeSound,
        showConversationTranslate = if (seen0 and (1 shl 6) != 0) showConversationTranslate!! else d.showConversationTranslate,
        showShortStoryTranslate = if (seen0 and (1 shl 7) != 0) showShortStoryTranslate!! else d.showShortStoryTranslate,
        receiveAchievementNotification = if (seen0 and (1 shl 8) != 0) receiveAchievementNotification!! else d.receiveAchievementNotification,
        reminderNotification = if (seen0 and (1 shl 9) != 0) reminderNotification!! else d.reminderNotification,
        receiveGeneralNotification = if (seen0 and (1 shl 10) != 0) receiveGeneralNotification!! else d.receiveGeneralNotification,
        playSfx = if (seen0 and (1 shl 11) != 0) playSfx!! else d.playSfx,
        showInTopUsers = if (seen0 and (1 shl 12) != 0) showInTopUsers!! else d.showInTopUsers,
        disableSpeaking = if (seen0 and (1 shl 13) != 0) disableSpeaking!! else d.disableSpeaking,
        nightMode = if (seen0 and (1 shl 14) != 0) nightMode!! else d.nightMode,
        sppechToTextEngine = if (seen0 and (1 shl 15) != 0) sppechToTextEngine!! else d.sppechToTextEngine,
        speechPronunceDifficulty = if (seen0 and (1 shl 16) != 0) speechPronunceDifficulty!! else d.speechPronunceDifficulty,
        fullScreen = if (seen0 and (1 shl 17) != 0) fullScreen!! else d.fullScreen,
        fontSize = if (seen0 and (1 shl 18) != 0) fontSize!! else d.fontSize,
        splashCounter = if (seen0 and (1 shl 19) != 0) splashCounter!! else d.splashCounter,
        storyGuideShown = if (seen0 and (1 shl 20) != 0) storyGuideShown!! else d.storyGuideShown,
        dictationGuideShown = if (seen0 and (1 shl 21) != 0) dictationGuideShown!! else d.dictationGuideShown,
        cupponCounter = if (seen0 and (1 shl 22) != 0) cupponCounter!! else d.cupponCounter,
        reminderHour = if (seen0 and (1 shl 23) != 0) reminderHour!! else d.reminderHour,
        firstVocabSoundPlayedInAutoMode = if (seen0 and (1 shl 24) != 0) firstVocabSoundPlayedInAutoMode!! else d.firstVocabSoundPlayedInAutoMode,
        darkModeEnabled = if (seen0 and (1 shl 25) != 0) darkModeEnabled!! else d.darkModeEnabled,
    )
}

/**
 * Element serializers by index, matching the mask bits: ConversationSound at 0, PlaySoundSpeed at
 * 1 and 2, NightMode at 14, SpeechToTextEngine at 15, PronunceDifficulty at 16, Int at 18, 19, 22
 * and 23, and Boolean everywhere else. The array is rebuilt on every read.
 */
internal val SystemSetting.Companion.`childSerializers`: Array<KSerializer<*>>
    get() = arrayOf(kotlinx.serialization.serializer<ConversationSound>(), kotlinx.serialization.serializer<PlaySoundSpeed>(), kotlinx.serialization.serializer<PlaySoundSpeed>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<NightMode>(), kotlinx.serialization.serializer<SpeechToTextEngine>(), kotlinx.serialization.serializer<PronunceDifficulty>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>())

/**
 * Writes the 26 fields as elements 0 to 25 with the same serializer order as the getter, repeated
 * here rather than read from it.
 */
internal fun SystemSetting.Companion.`writeSelf`(self: SystemSetting, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<ConversationSound>(), kotlinx.serialization.serializer<PlaySoundSpeed>(), kotlinx.serialization.serializer<PlaySoundSpeed>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<NightMode>(), kotlinx.serialization.serializer<SpeechToTextEngine>(), kotlinx.serialization.serializer<PronunceDifficulty>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Boolean>()), self.conversationSound, self.soundSpeed, self.grammarSpeed, self.autoPlayVocabSound, self.autoPlayLeitnerSound, self.autoPlayChallengeSound, self.showConversationTranslate, self.showShortStoryTranslate, self.receiveAchievementNotification, self.reminderNotification, self.receiveGeneralNotification, self.playSfx, self.showInTopUsers, self.disableSpeaking, self.nightMode, self.sppechToTextEngine, self.speechPronunceDifficulty, self.fullScreen, self.fontSize, self.splashCounter, self.storyGuideShown, self.dictationGuideShown, self.cupponCounter, self.reminderHour, self.firstVocabSoundPlayedInAutoMode, self.darkModeEnabled)

/** UserInfo as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun UserInfo(seen0: Int, user_id: Long?, name: String?, mobile_number: String?, registeredAt: String?, email: String?, score: Int?, medal_count: Int?, chain_repair: Int?, gem_count: Int?, profile_image: String?, identicon: String?, profile_image_type: ProfileImageType?, bearerToken: String?, subscriptions_sum: Int?, rating_submitted: Boolean?, last_course_sync_server: Long?, last_progress_sync_server: Long?, last_course_sync_local: Long?, last_progress_sync_local: Long?, is_unlimited: Boolean?, remaining_bot_subscription: Int?, bot_subscription: String?, bot_credit: Int?, arman_duration_sum: Int?, remaining_subscribe: Int?, login_token: String?, marker: Any?): UserInfo {
    // UserInfo uses bits 0 to 25 of seen0 in parameter order. Example: seen0 = 0x21 (33) sets bits
    // 0 and 5, so user_id and score come from the arguments and the other 24 fields come from d.
    val d = UserInfo()
    // Seven fields are read without !! and may be stored as null: name, mobile_number,
    // registeredAt, email, profile_image, identicon and bot_subscription. The rest throw
    // NullPointerException when their bit is set and their argument is null, and marker is never
    // read.
    return UserInfo(
        user_id = if (seen0 and (1 shl 0) != 0) user_id!! else d.user_id,
        name = if (seen0 and (1 shl 1) != 0) name else d.name,
        mobile_number = if (seen0 and (1 shl 2) != 0) mobile_number else d.mobile_number,
        registeredAt = if (seen0 and (1 shl 3) != 0) registeredAt else d.registeredAt,
        email = if (seen0 and (1 shl 4) != 0) email else d.email,
        score = if (seen0 and (1 shl 5) != 0) score!! else d.score,
        medal_count = if (seen0 and (1 shl 6) != 0) medal_count!! else d.medal_count,
        chain_repair = if (seen0 and (1 shl 7) != 0) chain_repair!! else d.chain_repair,
        gem_count = if (seen0 and (1 shl 8) != 0) gem_count!! else d.gem_count,
        profile_image = if (seen0 and (1 shl 9) != 0) profile_image else d.profile_image,
        identicon = if (seen0 and (1 shl 10) != 0) identicon else d.identicon,
        profile_image_type = if (seen0 and (1 shl 11) != 0) profile_image_type!! else d.profile_image_type,
        bearerToken = if (seen0 and (1 shl 12) != 0) bearerToken!! else d.bearerToken,
        subscriptions_sum = if (seen0 and (1 shl 13) != 0) subscriptions_sum!! else d.subscriptions_sum,
        rating_submitted = if (seen0 and (1 shl 14) != 0) rating_submitted!! else d.rating_submitted,
        last_course_sync_server = if (seen0 and (1 shl 15) != 0) last_course_sync_server!! else d.last_course_sync_server,
        last_progress_sync_server = if (seen0 and (1 shl 16) != 0) last_progress_sync_server!! else d.last_progress_sync_server,
        last_course_sync_local = if (seen0 and (1 shl 17) != 0) last_course_sync_local!! else d.last_course_sync_local,
        last_progress_sync_local = if (seen0 and (1 shl 18) != 0) last_progress_sync_local!! else d.last_progress_sync_local,
        is_unlimited = if (seen0 and (1 shl 19) != 0) is_unlimited!! else d.is_unlimited,
        remaining_bot_subscription = if (seen0 and (1 shl 20) != 0) remaining_bot_subscription!! else d.remaining_bot_subscription,
        bot_subscription = if (seen0 and (1 shl 21) != 0) bot_subscription else d.bot_subscription,
        bot_credit = if (seen0 and (1 shl 22) != 0) bot_credit!! else d.bot_credit,
        arman_duration_sum = if (seen0 and (1 shl 23) != 0) arman_duration_sum!! else d.arman_duration_sum,
        remaining_subscribe = if (seen0 and (1 shl 24) != 0) remaining_subscribe!! else d.remaining_subscribe,
        login_token = if (seen0 and (1 shl 25) != 0) login_token!! else d.login_token,
    )
}

/**
 * Element serializers by index: the nullable String serializer at 1 to 4, 9, 10 and 21 lines up
 * with the seven nullable fields. bearerToken at 12 and login_token at 25 use the non-null String
 * serializer, and ProfileImageType sits at 11. The array is rebuilt on every read.
 */
internal val UserInfo.Companion.`childSerializers`: Array<KSerializer<*>>
    get() = arrayOf(kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<ProfileImageType>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<String>())

/**
 * Writes the 26 fields as elements 0 to 25, pairing each with the serializer at the same position.
 * The array repeats the getter's serializers rather than reading them from it.
 */
internal fun UserInfo.Companion.`writeSelf`(self: UserInfo, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<ProfileImageType>(), kotlinx.serialization.serializer<String>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Long>(), kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<String?>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<String>()), self.user_id, self.name, self.mobile_number, self.registeredAt, self.email, self.score, self.medal_count, self.chain_repair, self.gem_count, self.profile_image, self.identicon, self.profile_image_type, self.bearerToken, self.subscriptions_sum, self.rating_submitted, self.last_course_sync_server, self.last_progress_sync_server, self.last_course_sync_local, self.last_progress_sync_local, self.is_unlimited, self.remaining_bot_subscription, self.bot_subscription, self.bot_credit, self.arman_duration_sum, self.remaining_subscribe, self.login_token)

/** Suggestion as the plugin builds it on reading: a field whose bit is clear in the mask keeps its default. */
internal fun Suggestion(seen0: Int, viewedConversation: Boolean?, speaking: Int?, story: Int?, dictation: Int?, marker: Any?): Suggestion {
    // Suggestion uses bits 0 to 3, in the order viewedConversation, speaking, story, dictation.
    // Example: seen0 = 6 (binary 110) takes speaking and story from the arguments and
    // viewedConversation and dictation from d.
    val d = Suggestion()
    // All four fields are unwrapped with !! when their bit is set, so a null argument there throws
    // NullPointerException. Bits 4 and up are ignored, and marker is never read.
    return Suggestion(
        viewedConversation = if (seen0 and (1 shl 0) != 0) viewedConversation!! else d.viewedConversation,
        speaking = if (seen0 and (1 shl 1) != 0) speaking!! else d.speaking,
        story = if (seen0 and (1 shl 2) != 0) story!! else d.story,
        dictation = if (seen0 and (1 shl 3) != 0) dictation!! else d.dictation,
    )
}

/**
 * Writes viewedConversation with the Boolean serializer as element 0 and the three Int counters as
 * elements 1 to 3, in the same order as the mask bits.
 */
internal fun Suggestion.Companion.`writeSelf`(self: Suggestion, output: CompositeEncoder, desc: SerialDescriptor) =
    writeElements(output, desc, arrayOf(kotlinx.serialization.serializer<Boolean>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>(), kotlinx.serialization.serializer<Int>()), self.viewedConversation, self.speaking, self.story, self.dictation)
